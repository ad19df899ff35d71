/*
 * Evaluates a whitespace-separated arithmetic expression to a double by recursive descent, with
 * one method pair per grammar level: parseE/parseE1 handle + and -, parseT/parseT1 handle * and /,
 * parseU/parseU1 handle ^, and parseF handles unary minus, single-character function tokens,
 * parentheses and numbers. Every method shares the static tokenizer and the current-token, message
 * and sign holders. For that reason EvaluateExpr must create these and read the first token before
 * any parse call. An error does not stop parsing: it records a message and a fallback value is
 * returned, and the caller reads the outcome from the holders.
 */
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class EvaluateExpr {

    /**
     * Uses the default whitespace delimiters, so operators, parentheses and numbers must be
     * separated by spaces to become separate tokens.
     */
    static StringTokenizer st;//to read tokens for parsing
    /**
     * Holds the token not yet consumed; each parse method inspects it and calls next() only when
     * it accepts the token.
     */
    static RefString curr;//to hold current token
    /**
     * Starts as "ok" and is overwritten by error(), so after several errors only the last message
     * remains.
     */
    static RefString succ;
    /**
     * Reset to "positive" per call and switched to "negative" by the power, ln and sqrt domain
     * checks.
     */
    static RefString neg;

    static void next() {
        try {
            // Interning makes each token the same object as an equal string literal, which is what
            // lets the parse methods compare tokens with ==.
            curr.setRefString(st.nextToken().intern());
        } catch (NoSuchElementException nsee) {
            // Once the tokens run out, "null" matches no operator and fails parseDouble, so it is
            // reported as unexpected instead of throwing.
            curr.setRefString("null");
        }
    }

    /**
     * Records the message without stopping the parse; callers continue and return a fallback
     * value.
     */
    static void error(String msg) {
        succ.setRefString(msg);
    }

    public static double parseE() {
        return parseE1(parseT());
    }

    /**
     * Folds each following "+ term" or "- term" into left before recursing, giving left
     * associativity: "8 - 3 - 2" computes 8-3=5, then 5-2=3, and returns at "$". A ")" also ends
     * the chain so a bracketed sub-expression can return to parseF.
     */
    public static double parseE1(double left) {
        if (curr.getRefString() == "+") {
            next();
            return parseE1(left + parseT());
        } else if (curr.getRefString() == "-") {
            next();
            return parseE1(left - parseT());
        } else if (curr.getRefString() == "$") {
            return left;
        } else if (curr.getRefString() == ")") {
            return left;
        } else {
            error("Unexpected " + curr.getRefString());
            return left;
        }
    }



    public static double parseT() {
        return parseT1(parseU());
    }


    /**
     * Same folding as parseE1 for * and /, so "12 / 3 / 2" yields 2; plus, minus, ")" and "$" end
     * the term and are left for the callers.
     */
    public static double parseT1(double left) {
        if (curr.getRefString() == "*") {
            next();
            return parseT1(left * parseU());
        } else if (curr.getRefString() == "/") {
            next();
            // Double division, so dividing by zero gives an infinite or NaN value rather than an
            // exception.
            return parseT1(left / parseU());
        } else if (curr.getRefString() == "+" || curr.getRefString() == "-" ||
                   curr.getRefString() == ")" || curr.getRefString() == "$") {
            return left;
        } else {
            error("Unexpected " + curr.getRefString());
            System.out.println("Current = " + curr.getRefString());
            return left;
        }
    }



    public static double parseU() {
        return parseU1(parseF());
    }

    /**
     * Applies one "^" to the factor, with the exponent read by parseF. Because unary minus is
     * handled inside parseF, "- 2 ^ 2" is (-2)^2 = 4.
     */
    public static double parseU1(double left) {
        if(curr.getRefString() == "^"){
            next();
            double exponent = parseF();
            // Scales the exponent to hundredths to test for a fractional part: 0.5 becomes 50, so
            // a negative base is flagged; 2.004 becomes 200 and counts as whole.
            long exponentLong = Math.round(exponent*100);
            if(left <0 && exponentLong % 100 != 0)//when base is negative and exponent is fractional
                neg.setRefString("negative");
            return Math.pow(left, exponent);
        }
        else if(curr.getRefString() == "+" || curr.getRefString() == "-" ||
                   curr.getRefString() == "*" || curr.getRefString() == "/" ||
                   curr.getRefString() == ")" || curr.getRefString() == "$") {
            return left;
        }
        else{
            error("Unexpected " + curr.getRefString());
            System.out.println("Current = " + curr.getRefString());
            return left;
        }

    }

    /**
     * After a function token, the check for "(" does not consume it; the recursive parseF call
     * takes the parenthesis branch, which parses the inner expression and consumes ")". So "Z ( 1
     * )" yields the sine of 1.
     */
    public static double parseF() {
        if (curr.getRefString() == "-") {
            next();
            return -parseF();
        }

 else if(curr.getRefString() == "Z"){//sin(x)
            next();
            if(curr.getRefString() == "("){
                // Rounds the sine to two decimals: sin(1) ≈ 0.8415 becomes 84/100.0 = 0.84.
                return Math.round(100*Math.sin(parseF()))/100.0;
                }
            else{
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
                // A function token not followed by "(" records an error and returns -1.
                return -1;
                }
        }

         else if(curr.getRefString() == "J"){//J sinh(x)
            next();
            if(curr.getRefString() == "("){
                double x = parseF();
                return (Math.exp(x)-Math.exp(-x))/2;
                }
           else{
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
                return -1;
                }
        }

 else if(curr.getRefString() == "Y"){//Y cos x
            next();
            if (curr.getRefString() == "("){
                return Math.round(100*Math.cos(parseF()))/100.0;
                }
            else{
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
                return -1;
                }
        }

        else if(curr.getRefString() == "F"){//F cosh
            next();
            if(curr.getRefString() == "("){
                double x = parseF();
                return (Math.exp(x)+Math.exp(-x))/2;
                }
           else{
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
                return -1;
                }
        }


 else if(curr.getRefString() == "V"){//tan(x)
            next();
            if(curr.getRefString() == "("){
                 double x = parseF();
                 // Tangent as the ratio of the two-decimal sine and cosine; for x = 1 that is
                 // 0.84/0.54 ≈ 1.556. When the rounded cosine is 0, the double division gives an
                 // infinite or NaN value.
                 return  ((Math.round(100*Math.sin(x)))/100.0)/((Math.round(100*Math.cos(x)))/100.0);
                 }
            else{
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
                return -1;
                }
        }

          else if(curr.getRefString() == "W"){//tanh x
           next();
            if(curr.getRefString() == "("){
                double x = parseF();
                return (Math.exp(x)-Math.exp(-x))/(Math.exp(x)+Math.exp(-x));
                }
            else{
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
                return -1;
                }
        }

            else if(curr.getRefString() == "~"){//exp(x)
            next();
            if(curr.getRefString() == "("){
                return Math.exp(parseF());
                }
           else{
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
                return -1;
                }
        }

             else if(curr.getRefString() == "!"){//ln(x)
            next();
            if(curr.getRefString() == "("){
                double x = parseF();
                // Only a strictly negative argument is flagged; for 0, Math.log returns negative
                // infinity without setting the sign holder.
                if(x< 0)
                    neg.setRefString("negative");
                return Math.log(x);
                }
           else{
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
                return -1;
                }
        }

             else if(curr.getRefString() == ";"){//abs(x)
            next();
            if(curr.getRefString() == "("){
                return Math.abs(parseF());
                }
           else{
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
                return -1;
                }
        }

             else if(curr.getRefString() == "K"){//atan(x)
            next();
            if(curr.getRefString() == "("){
                return Math.atan(parseF());
                }
           else{
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
                return -1;
                }
        }

             else if(curr.getRefString() == ","){//sqrt(x), flags negative x
            next();
            if (curr.getRefString() == "("){
                double x = parseF();
                // Flags a negative radicand, for which Math.sqrt returns NaN.
                if(x< 0)
                    neg.setRefString("negative");
                return Math.sqrt(x);
                }
           else{
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
                return -1;
                }
        }


        // parseE stops at ")" or "$", and only a ")" is consumed here.
        if (curr.getRefString() == "(") {
            next();
            double x = parseE();
            if (curr.getRefString() == ")") {
                next();
                return x;
            }
            else {
                // A missing ")" records the error and falls through to the -1 at the end.
                error("Unexpected " + curr.getRefString());
                System.out.println("Current = " + curr.getRefString());
            }
        }

        else {
            try {
                // The token is consumed only after it parses as a double; on failure it stays
                // current.
                double val = Double.parseDouble(curr.getRefString());
                next();
                return val;
            } catch (NumberFormatException nfe) {
                error("Number Expected");
                return -1;
            }
        }
        return -1;
    }

    /**
     * Results come back through the RefString holders. lastToken gets the token left when parsing
     * stopped, which is "$" after a full parse. message gets "ok" or the last error message. sign
     * gets "negative" if a domain check tripped. All state is static, so calls must not overlap.
     */
    public static double EvaluateExpr(String lexp, RefString lastToken, RefString message, RefString sign) {
        double d;
        // Fresh holders on each call keep results from an earlier expression out of this one; they
        // must exist before next() runs.
        neg = new RefString();
        neg.setRefString("positive");
        curr = new RefString();
        succ = new RefString();
        succ.setRefString("ok");
        // Appends "$" as an end marker, spaced so it becomes its own token; parseE1, parseT1 and
        // parseU1 all accept it as a place to stop.
        st = new StringTokenizer(lexp + "  " + "$");
        // Loads the first token, since each parse method reads curr before consuming anything.
        next();
        d = parseE();
        // Anything other than "$" here means input was left over, for example after an unmatched
        // ")".
        lastToken.setRefString(curr.getRefString());
        message.setRefString(succ.getRefString());
        sign.setRefString(neg.getRefString());
        return d;
    }
}
