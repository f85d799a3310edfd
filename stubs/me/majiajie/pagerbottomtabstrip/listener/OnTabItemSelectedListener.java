package me.majiajie.pagerbottomtabstrip.listener;

/** Stand-in for PagerBottomTabStrip's me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener (not on Maven Central). */
public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    /** The selected tab was tapped again. */
    void onRepeat(int index);
}
