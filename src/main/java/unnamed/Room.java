/*
 * Immutable pair of an int image and a title, both final and set once in the constructor; the
 * getters return them unchanged.
 */
package unnamed;

/**
 * A random-chat room: its picture and title.
 */
public class Room {

    public final int image;
    public final String title;

    public Room(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
