package net.minecraft;

import java.util.ArrayList;

// Stand-in for Minecraft's player inventory.
public class class_1661 extends ArrayList<class_1799> {
    public int method_5439() { return size(); }
    public class_1799 method_5438(int i) { return get(i); }
}
