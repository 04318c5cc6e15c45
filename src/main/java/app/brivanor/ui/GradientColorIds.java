/*
 * Six int constants whose values run consecutively from 2130903043 to 2130903048 in the order
 * listed, which is alphabetical by name rather than by grade.
 */
package app.brivanor.ui;

public final class GradientColorIds {
    public static final int defaultFiveGradeGradientColors = 2130903043;
    public static final int defaultFourGradeGradientColors = 2130903044;
    public static final int defaultOneGradeGradientColors = 2130903045;
    public static final int defaultThreeGradeGradientColors = 2130903046;
    public static final int defaultTwoGradeGradientColors = 2130903047;
    public static final int defaultZeroGradeGradientColors = 2130903048;
}
