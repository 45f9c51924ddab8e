/*
 * Plain holder of four public, mutable strings. DbHelper builds it from a row and stores it back
 * column for column, and any field can be null when the column holds NULL.
 */
package unnamed;

/**
 * A person of the live-call module: name, number, image path and video path.
 */
public class PersonData {

    public String name;
    public String number;
    public String imagePath;
    public String videoPath;

    public PersonData(String name, String number, String imagePath, String videoPath) {
        this.name = name;
        this.number = number;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
