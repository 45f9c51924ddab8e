/*
 * Static state shared by screens: paths starts empty, and roomName stays null until something sets
 * it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The random-call videos that MoreAppDownloadService fetched, and the room the user chose.
 */
public final class VideoPaths {

    public static ArrayList<String> paths = new ArrayList<>();
    public static String roomName;

    private VideoPaths() {
    }
}
