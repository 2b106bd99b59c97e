// Stand-in for the Facebook SDK's InstrumentData as held in an ANR report batch (records.ReportRecord): only its file name.
package records;

public class ReportRecord {
    public String name;
}
