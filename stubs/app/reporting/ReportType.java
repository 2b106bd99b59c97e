// Stand-in for the Facebook SDK's InstrumentData.Type under the name used here (app.reporting.ReportType): the report kind used.
package app.reporting;

public enum ReportType {
    CrashReport
}
