// Stand-in for the Facebook SDK's InstrumentData.Builder under the name used here (app.crashreport.ReportBuilder): builds a
// real InstrumentData (facebook-core); submit() saves it.
package app.crashreport;

import app.reporting.ReportType;

import com.facebook.internal.instrument.InstrumentData;

public final class ReportBuilder {
    private final InstrumentData data;

    private ReportBuilder(InstrumentData data) {
        this.data = data;
    }

    public static ReportBuilder build(Throwable e, ReportType type) {
        return new ReportBuilder(InstrumentData.Builder.build(e, InstrumentData.Type.valueOf(type.name())));
    }

    public void submit() {
        data.save();
    }
}
