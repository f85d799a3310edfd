/*
 * Represents twelve preset steps: levels 0 to 10, odd ones flagged, with level 10 in both forms,
 * stepping through the LEVELS table.
 */
package com.chuanglan.shanyan_sdk;

public class StepLevel {
    public static final StepLevel LEVEL_0 = new StepLevel(0, false);
    public static final StepLevel LEVEL_1_FLAGGED = new StepLevel(1, true);
    public static final StepLevel LEVEL_2 = new StepLevel(2, false);
    public static final StepLevel LEVEL_3_FLAGGED = new StepLevel(3, true);
    public static final StepLevel LEVEL_4 = new StepLevel(4, false);
    public static final StepLevel LEVEL_5_FLAGGED = new StepLevel(5, true);
    public static final StepLevel LEVEL_6 = new StepLevel(6, false);
    public static final StepLevel LEVEL_7_FLAGGED = new StepLevel(7, true);
    public static final StepLevel LEVEL_8 = new StepLevel(8, false);
    public static final StepLevel LEVEL_9_FLAGGED = new StepLevel(9, true);
    public static final StepLevel LEVEL_10 = new StepLevel(10, false);
    public static final StepLevel LEVEL_10_FLAGGED = new StepLevel(10, true);
    public static final StepLevel[] LEVELS = {LEVEL_0, LEVEL_1_FLAGGED, LEVEL_2, LEVEL_3_FLAGGED, LEVEL_4, LEVEL_5_FLAGGED, LEVEL_6, LEVEL_7_FLAGGED, LEVEL_8, LEVEL_9_FLAGGED, LEVEL_10, LEVEL_10_FLAGGED};
    public final int level;
    public final boolean flagged;
    public StepLevel(int level, boolean flagged) {
        this.level = level;
        this.flagged = flagged;
    }
    public StepLevel next() {
        // Flagged steps never advance. An unflagged step moves one index on: LEVEL_2 to
        // LEVEL_3_FLAGGED, LEVEL_10 to LEVEL_10_FLAGGED.
        return flagged ? this : LEVELS[level + 1];
    }
    public StepLevel previous() {
        // Unflagged steps stay put. LEVEL_3_FLAGGED returns LEVEL_2, but LEVEL_10_FLAGGED meets
        // LEVEL_9_FLAGGED and falls back to LEVEL_0.
        return flagged ? !LEVELS[level - 1].flagged ? LEVELS[level - 1] : LEVEL_0 : this;
    }
    public boolean isBelow(StepLevel other) {
        // Equal levels count as below only for unflagged steps or LEVEL_9_FLAGGED: LEVEL_10 is
        // below LEVEL_10_FLAGGED, not the reverse.
        return level < other.level || (!flagged || LEVEL_9_FLAGGED == this) && level == other.level;
    }
}
