/*
 * Holds one frame's source path, image location, position index and display name, each fixed at
 * construction.
 */
package model;

public class FrameItem {
    public final String path;
    public final String image;
    public final int index;
    public final String name;

    public FrameItem(String path, String image, int index, String name) {
        this.path = path;
        this.image = image;
        this.index = index;
        this.name = name;
    }
}
