/*
 * tag is ignored; a sample of 120 prints as "120", and null prints as an em dash.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// One latency sample of the log line: the milliseconds, or a dash for none.
public final class PingFormatter implements Function1 {
    public final int tag;

    public PingFormatter(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object sample) {
        return sample == null ? "—" : sample.toString();
    }
}
