package com.dalvaria.flowers.photo.frame.Activity;

import java.util.ArrayList;
import java.util.List;

// The frames' images and source paths, filled by the app's main screen.
public class NormalMainActivity {
    public static List<String> frameImages = new ArrayList<>();
    public static List<String> framePaths = new ArrayList<>();
}
