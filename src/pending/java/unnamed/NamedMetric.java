/*
 * Metric identified by a name. Construction builds two measurers, one from the name and one from
 * the name plus " maximum", and the metric prints as the bare name.
 */
package unnamed;

public final class NamedMetric implements Metric {

    public final String name;
    public final SourceHandle metric;
    public final SourceHandle maxMetric;

    public NamedMetric(String name) {
        String str = name;
        this.name = str;
        this.metric = ComposeHelpers.createTextMeasurer(str);
        this.maxMetric = ComposeHelpers.createTextMeasurer(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }

}
