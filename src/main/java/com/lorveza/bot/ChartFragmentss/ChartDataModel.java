package com.lorveza.bot.ChartFragmentss;

import java.util.List;

/**
 * Series of a chart attachment's payload, read by Gson: y values, x values, x-axis labels and
 * (for pie charts) the slice entries.
 */
public class ChartDataModel {
    private List<Float> yData;
    private List<Float> xData;
    private List<String> xLabels;
    private List<Float> entries;

    public List<Float> getYData() {
        return yData;
    }

    public List<Float> getXData() {
        return xData;
    }

    public List<String> getXLabels() {
        return xLabels;
    }

    public List<Float> getEntries() {
        return entries;
    }
}
