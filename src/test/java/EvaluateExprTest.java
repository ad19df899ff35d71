/*
 * Tests the expression evaluator through eval, which passes one space-separated string and three
 * RefString out-parameters, then gathers the returned double and the three texts into one array.
 * Tests compare whole arrays or pick one slot: 0 is the value, 1 attr, 2 cmsg, 3 success2.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Job 8: the evaluator as the window calls it, on space-separated tokens. */
class EvaluateExprTest {

    /** Returns the value, attr, cmsg and success2 of one call. */
    static String[] eval(String text) {
        RefString attr = new RefString(), cmsg = new RefString(), success2 = new RefString();
        double d = EvaluateExpr.EvaluateExpr(text, attr, cmsg, success2);
        return new String[] {Double.toString(d), attr.getRefString(), cmsg.getRefString(), success2.getRefString()};
    }

    @Test
    void evaluatesPrecedenceGroupingAndFunctions() {
        assertArrayEquals(new String[] {"14.0", "$", "ok", "positive"}, eval("2 + 3 * 4"));
        // 8 - 3 - 2 giving 3 rather than 7 shows that subtraction groups left to right, and 8 / 4
        // / 2 giving 1 shows the same for division.
        assertEquals("3.0", eval("8 - 3 - 2")[0]);
        assertEquals("1.0", eval("8 / 4 / 2")[0]);
        assertEquals("0.84", eval("Z ( 1 )")[0]);
        assertArrayEquals(new String[] {Double.toString(Math.atan(1)), "$", "ok", "positive"}, eval("K ( 1 )"));
    }

    @Test
    void reportsParseErrors() {
        // In the first two cases the input ends before a closing parenthesis, and cmsg names $,
        // the token that attr holds after every successful parse.
        assertEquals("Unexpected $", eval("( 2")[2]);
        assertEquals("Unexpected $", eval("Z ( 1")[2]);
        assertEquals("Number Expected", eval("2 +")[2]);
        assertEquals("Unexpected 3", eval("2 3")[2]);
        assertEquals("Unexpected 1", eval("K 1")[2]);
    }

    @Test
    void flagsNegativeArguments() {
        assertEquals("negative", eval(", ( -1 )")[3]);
        assertEquals("negative", eval("! ( -1 )")[3]);
        // -8 ^ 0.5 is flagged, while -8 ^ 2 is not and gives 64, not -64, so the minus is part of
        // the number token.
        assertEquals("negative", eval("-8 ^ 0.5")[3]);
        assertArrayEquals(new String[] {"64.0", "$", "ok", "positive"}, eval("-8 ^ 2"));
    }
}
