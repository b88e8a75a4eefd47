package unnamed;

public abstract class FloatParser extends ParserBase {
    /**
     * Checks syntax only, for the forms Java float literals take: optional sign, decimal or hex
     * digits with an optional fraction, an exponent, a trailing f/d, or NaN/Infinity. Characters
     * up to space are trimmed at both ends, and an all-blank string is rejected. For example "
     * -1.5e3f " passes while "0x1" fails.
     */
    public static final boolean isValidFloat(String s) {
        int end = s.length() - 1;
        int start;
        // trim surrounding whitespace
        for (start = 0; start <= end && s.charAt(start) <= ' '; start++) {}
        if (start > end) {
            return false;
        }
        for (; end > start && s.charAt(end) <= ' '; end--) {}
        if (s.charAt(start) == '+' || s.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        int hex;
        if (s.charAt(start) == '0') {
            int next = start + 1;
            if (next > end) {
                // A lone "0", after an optional sign, is valid.
                return true;
            }
            // "0x" / "0X" prefix
            if ((s.charAt(next) | 0x20) == 120) {
                start += 2;
                int pos;
                for (pos = start; pos <= end; pos++) {
                    char charAt = s.charAt(pos);
                    // The unsigned wrap turns each test into one range compare. A char that is
                    // neither a digit nor a-f ends the run.
                    if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int hasIntegerDigits = start != pos ? 1 : 0;
                if (pos <= end) {
                    int hasFractionDigits;
                    if (s.charAt(pos) == '.') {
                        pos++;
                        int fractionEnd;
                        for (fractionEnd = pos; fractionEnd <= end; fractionEnd++) {
                            char charAt = s.charAt(fractionEnd);
                            if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = pos != fractionEnd ? 1 : 0;
                        pos = fractionEnd;
                    } else {
                        hasFractionDigits = 0;
                    }
                    if (hasIntegerDigits != 0 || hasFractionDigits != 0) {
                        start = pos;
                    } else {
                        start = -1;
                    }
                } else {
                    start = -1;
                }
                // A hex literal needs digits and then a 'p' exponent, so "0x1.8" fails.
                if (start == -1 || start > end) {
                    return false;
                }
                hex = 1;
            } else {
                hex = 0;
            }
        } else {
            hex = 0;
        }
        if (hex == 0) {
            int pos;
            for (pos = start; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
            int hasIntegerDigits = start != pos ? 1 : 0;
            if (pos > end) {
                start = pos;
            } else {
                int hasFractionDigits;
                if (s.charAt(pos) == '.') {
                    pos++;
                    for (start = pos; start <= end && (s.charAt(start) - 48 & 0xffff) < 10; start++) {}
                    if (pos != start) {
                        hasFractionDigits = 1;
                    } else {
                        hasFractionDigits = 0;
                    }
                } else {
                    start = pos;
                    hasFractionDigits = 0;
                }
                if (hasIntegerDigits == 0 && hasFractionDigits == 0) {
                    // no digits: only the special values are accepted
                    String special;
                    // The name must fill exactly what remains: 3 chars for NaN, 8 for Infinity. No
                    // suffix may follow it.
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || TextSearch.indexOf(s, special, start, false) != start) {
                        start = -1;
                    } else {
                        start = end + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            if (start > end) {
                return true;
            }
        }
        // exponent ('p' for hex, 'e' otherwise) or a trailing 'f' / 'd' suffix
        int next = start + 1;
        int marker = s.charAt(start) | 0x20;
        // 112 is 'p' and 101 is 'e'. Without an exponent, f/d (102/100) is valid only as the last
        // char of a decimal literal.
        if (marker != (hex != 0 ? 112 : 101)) {
            return hex == 0 && (marker == 102 || marker == 100) && next > end;
        }
        // An exponent marker must be followed by at least one more character.
        if (next > end) {
            return false;
        }
        if (s.charAt(next) == '+' || s.charAt(next) == '-') {
            next = start + 2;
            if (next > end) {
                return false;
            }
        }
        for (; next <= end && (s.charAt(next) - 48 & 0xffff) < 10; next++) {}
        if (next > end) {
            return true;
        }
        // After the exponent one f/d suffix may end the text, for hex literals too.
        if (next == end) {
            int suffix = s.charAt(next) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
