/*
 * Represents a UTC instant as whole epoch seconds plus a nanosecond part. The constructor takes
 * nanos first and rejects seconds outside the span from MIN to MAX. Ordering, equality and hashing
 * use both fields. toString splits the seconds into a civil date and a time of day and renders an
 * ISO-8601 string ending in Z.
 */
package unnamed;

import java.io.Serializable;

public final class Instant implements Comparable, Serializable {
    public static final Instant MIN = new Instant(0, -31557014167219200L);
    public static final Instant MAX = new Instant(999999999, 31556889864403199L);
    public final long seconds;
    public final int nanos;

    public Instant(int nanos, long seconds) {
        this.seconds = seconds;
        this.nanos = nanos;
        // The lower bound is inclusive and the upper bound is one past MAX.seconds, so MIN and MAX
        // themselves construct.
        if (-31557014167219200L > seconds || seconds >= 31556889864403200L) {
            Preconditions3.fail("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    @Override
    public final int compareTo(final Object o) {
        final Instant instant = (Instant) o;
        instant.getClass();
        // Seconds decide first and nanos only break ties, so 1 s 999999999 ns sorts before 2 s 0
        // ns.
        final int secondsComparison = Comparisons.compareLong(this.seconds, instant.seconds);
        if (secondsComparison != 0) {
            return secondsComparison;
        }
        return Comparisons.compareInt(this.nanos, instant.nanos);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Instant) {
                final Instant other = (Instant) o;
                final long seconds = other.seconds;
                if (this.seconds == seconds && this.nanos == other.nanos) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int secondsHash = Long.hashCode(this.seconds);
        return this.nanos * 51 + secondsHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        final long seconds = this.seconds;
        // Floor division into epoch days and seconds of day
        long epochDay = seconds / 86400L;
        // 0x15180 is 86400. The XOR is negative exactly when seconds is negative, so for -1 the
        // truncated quotient 0 is stepped down to day -1.
        if ((seconds ^ 0x15180L) < 0L && epochDay * 86400L != seconds) {
            epochDay += -1L;
        }
        final long remainder = seconds % 86400L;
        // Adds 86400 only when the remainder is negative, which keeps the second of day in 0 to
        // 86399. Seconds -1 gives remainder -1 and second of day 86399.
        final int secondOfDay = (int) (remainder + (0x15180L & ((remainder ^ 0x15180L) & (-remainder | remainder)) >> 63));
        // Civil date from days, with years starting in March
        long zeroDay = 719468L + epochDay;
        long yearAdjust;
        // Negative day counts are raised by whole 400-year cycles of 146097 days so the estimate
        // below works on non-negative values; yearAdjust adds those years back.
        if (zeroDay < 0L) {
            final long cycles = (epochDay + 719469L) / 146097L - 1L;
            yearAdjust = cycles * 400L;
            zeroDay += -cycles * 146097L;
        } else {
            yearAdjust = 0L;
        }
        // The estimate can be one year too high; a negative dayOfYear detects that case and the
        // year is recomputed one lower. Epoch second 0 gives estimate 1969 and dayOfYear 306.
        long yearEstimate = (400L * zeroDay + 591L) / 146097L;
        final long daysBefore = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
        long dayOfYear = zeroDay - (yearEstimate / 400L + daysBefore);
        if (dayOfYear < 0L) {
            yearEstimate += -1L;
            final long daysBeforePrevious = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
            dayOfYear = zeroDay - (yearEstimate / 400L + daysBeforePrevious);
        }
        final long marchYear = yearEstimate + yearAdjust;
        final int marchDayOfYear = (int) dayOfYear;
        // Month index with 0 for March: day 0 gives 0 and day 306 gives 10, which the next line
        // maps to January.
        final int marchMonth = (marchDayOfYear * 5 + 2) / 153;
        final int month = (marchMonth + 2) % 12 + 1;
        // (marchMonth * 306 + 5) / 10 is the first day of that month within the March-based year.
        // For index 10 this is 306, so dayOfYear 306 becomes day 1.
        final int day = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
        // Indices 10 and 11 (January and February) belong to the next calendar year, so epoch
        // second 0 ends as 1970-01-01.
        final int year = (int) (marchYear + marchMonth / 10);
        final int hour = secondOfDay / 3600;
        final int secondOfHour = secondOfDay - hour * 3600;
        final int minute = secondOfHour / 60;
        final int second = secondOfHour - minute * 60;
        final int abs = Math.abs(year);
        int trailingZeros = 0;
        // Pads small years to four digits by adding or subtracting 10000 and then deleting that
        // extra 1: 42 becomes 0042 and -42 becomes -0042.
        if (abs < 1000) {
            final StringBuilder sb2 = new StringBuilder();
            if (year >= 0) {
                sb2.append(year + 10000);
                sb2.deleteCharAt(0);
            } else {
                sb2.append(year - 10000);
                sb2.deleteCharAt(1);
            }
            sb.append(sb2);
        } else {
            // Years of five or more digits get a leading plus sign; negative years already carry
            // their minus.
            if (year >= 10000) {
                sb.append('+');
            }
            sb.append(year);
        }
        sb.append('-');
        TimeFormat.appendPadded(sb, sb, month);
        sb.append('-');
        TimeFormat.appendPadded(sb, sb, day);
        sb.append('T');
        TimeFormat.appendPadded(sb, sb, hour);
        sb.append(':');
        TimeFormat.appendPadded(sb, sb, minute);
        sb.append(':');
        TimeFormat.appendPadded(sb, sb, second);
        final int nanos = this.nanos;
        if (nanos != 0) {
            sb.append('.');
            int[] powersOfTen;
            while (true) {
                powersOfTen = TimeFormat.POWERS_OF_TEN;
                final int next = trailingZeros + 1;
                if (nanos % powersOfTen[next] != 0) {
                    break;
                }
                trailingZeros = next;
            }
            // Print the fraction in groups of three digits
            final int dropped = trailingZeros - trailingZeros % 3;
            // Pads to 9 - dropped digits by adding a higher power of ten and cutting off its
            // leading 1. For example, nanos 500000000 has 8 trailing zeros, so dropped is 6 and
            // 500 + 1000 prints as .500.
            final String value = String.valueOf(nanos / powersOfTen[dropped] + powersOfTen[9 - dropped]);
            sb.append(value.substring(1));
        }
        return sb.append('Z').toString();
    }
}
