/*
 * Static helpers for company colours and display text. The colour helpers turn a view model's
 * company colour or a hex string into an ARGB int or a hex string; they catch exceptions and fall
 * back to #2D79FF, or to a translucent blue for tints. The text helpers screen placeholder values,
 * expand bullet markup into tab-indented lines, percent-encode a few characters, pick between two
 * strings by language and read node texts from an XML fragment with XPath. Several public methods
 * only forward to another one, so both names give the same result.
 */
package app.common.util;

import android.graphics.Color;
import android.text.Html;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.common.dialog.DialogUtils;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public final class ColorTextUtils {

    /**
     * -------------------- color
     */

    public static int companyColorOrDefault(ApplicationViewModel applicationViewModel) {
        int defaultColor = Color.parseColor("#2D79FF");
        int returnColor;

        try {
            if (applicationViewModel == null) {
                returnColor = defaultColor;
            } else {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name. A malformed string
                // throws IllegalArgumentException and ends in the default below.
                returnColor = Color.parseColor(applicationViewModel.getCompanyColor());
            }
        } catch (IllegalArgumentException | NullPointerException iEx) {
            returnColor = defaultColor;
        } catch (Exception e) {
            returnColor = defaultColor;
        }

        return returnColor;
    }

    /**
     * The company color of the application, as companyColorOrDefault gives it.
     */
    public static int colorOrDefault(ApplicationViewModel applicationViewModel) {
        return companyColorOrDefault(applicationViewModel);
    }

    public static String safeCompanyColor(ApplicationViewModel applicationViewModel) {
        try {
            // A null view model throws NullPointerException here and is caught, so it also yields
            // "#2D79FF".
            if (O.n(applicationViewModel.getCompanyColor())) {
                return "#2D79FF";
            } else {
                return applicationViewModel.getCompanyColor();
            }
        } catch (Exception e) {
            return "#2D79FF";
        }
    }

    public static int parseColorOrDefault(String color) {
        int defaultColor = Color.parseColor("#2D79FF");
        int returnColor;

        try {
            // For example, "#00FF00" gives 0xFF00FF00, while "00FF00" without the '#' throws and
            // returns the opaque default.
            returnColor = Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException iEx) {
            returnColor = defaultColor;
        } catch (Exception e) {
            returnColor = defaultColor;
        }

        return returnColor;
    }

    /**
     * The half-transparent tint of a hex colour, as parseTintColor gives it: the colour laid over
     * a screen's background.
     */
    public static int parseColor(String in) {
        return parseTintColor(in);
    }

    /** The background colour for a company colour: the colour itself, or #2D79FF when blank. */
    public static String getBackgroundColorHex(String companyColor) {
        return colorStringOrDefault(companyColor);
    }

    /** The same as colorForBrand: the partner's colour or the application's company colour. */
    public static int getAccentColor(ApplicationViewModel applicationViewModel, String brand) {
        return colorForBrand(applicationViewModel, brand);
    }

    public static String emptyIfBlank(String in) {
        if (O.n(in)) {
            return "";
        }
        return in;
    }

    public static String colorStringOrDefault(String in) {
        try {
            // The input comes back unchanged unless O.n reports true for it or throws; in either
            // of those cases "#2D79FF" is returned.
            if (O.n(in)) {
                in = "#2D79FF";
            }
        } catch (Exception e) {
            in = "#2D79FF";
        }
        return in;
    }

    /**
     * -------------------- text
     */

    public static boolean isUsableText(String in) {
        if (O.n(in)) {
            return false;
        }
        if (in.equalsIgnoreCase("null")) {
            return false;
        }
        if (in.equalsIgnoreCase("undefined")) {
            return false;
        }
        // These substring checks reject any text that contains lowercase "null" or "undefined",
        // such as "nullify". They are case-sensitive, so "NULL" is caught only by the exact check
        // above, and "NULLify" passes all of them.
        if (in.contains("null")) {
            return false;
        }
        if (in.contains("undefined")) {
            return false;
        }

        return true;
    }

    public static boolean hasText(String in) {
        return O.m(in);
    }

    /** The same test as hasText. */
    public static boolean isNotEmpty(String in) {
        return hasText(in);
    }

    public static boolean isBlankText(String in) {
        return O.n(in);
    }

    /**
     * Returns the given hex color with its alpha set to 0x88.
     * @param in HEX-Color
     * @return ARGB color integer value
     */
    public static int parseTintColor(String in) {
        int defaultColor = Color.parseColor("#8838abf8");
        try {
            if (in == null) {
                return defaultColor;
            }

            // Drops the first character, taken to be '#', and prefixes alpha 88 (about 53%
            // opaque), so "#2D79FF" becomes "#882D79FF". An eight-digit #AARRGGBB input grows to
            // ten digits, which parseColorOrDefault rejects, giving opaque #2D79FF rather than the
            // tint default. An empty string throws here and returns the tint default.
            return parseColorOrDefault("#88" + in.substring(1, in.length()));
        } catch (Exception e) {
            return defaultColor;
        }
    }

    /**
     * Html.fromHtml turns the numeric entity into the single bullet character once, when the class
     * loads.
     */
    public static final String BULLET = Html.fromHtml("&#8226;").toString();

    /**
     * Removes the [bullet-nl] markers, splits on [bullet] and writes each segment as a line;
     * segments that hold [/bullet] become tab-indented bullet items. For
     * "Intro[bullet]One[/bullet][bullet]Two[/bullet]Outro" the segments are "Intro",
     * "One[/bullet]" and "Two[/bullet]Outro", giving "Intro\n\t• One\n\t• Two\nOutro" when O.m
     * accepts "Intro". The input must not be null.
     */
    public static String formatBulletText(String in) {
        in = in.replace("[bullet-nl]", "");
        StringBuilder sb = new StringBuilder();
        // Pattern.quote is needed because the brackets are regex metacharacters in String.split.
        String[] substrings = in.split(Pattern.quote("[bullet]"));
        for (int j = 0; j < substrings.length; j++) {
            if (substrings[j].contains("[/bullet]")) {
                sb.append('\t');
                sb.append(BULLET);
                sb.append(' ');
                if (j == substrings.length - 1) {
                    // Text after the closing tag is appended only when the split gives exactly two
                    // pieces. With a second [/bullet], only the first piece survives. A trailing
                    // tag gives one piece, since split drops empty trailing strings.
                    String[] splits = substrings[j].split(Pattern.quote("[/bullet]"));
                    sb.append(splits[0]);
                    sb.append('\n');
                    if (splits.length == 2) {
                        sb.append(splits[1]);
                    }
                } else {
                    substrings[j] = substrings[j].replace("[/bullet]", "");
                    sb.append(substrings[j]);
                    sb.append('\n');
                }
            } else {
                if (O.m(substrings[j])) {
                    sb.append(substrings[j]);
                    sb.append('\n');
                }
            }
        }

        return sb.toString();
    }

    public static String stripQuotes(String in) {
        return in.replace("\"", "");
    }

    public static String escapeUrlPart(String url) {
        if (url == null) {
            return "";
        }
        url = url.replaceAll(":", "%3A");
        url = url.replaceAll("/", "%2F");
        return url;
    }

    public static String chooseByFeature(String feature1, String feature2) {
        if (DialogUtils.isEnglish()) {
            return feature1;
        } else {
            return feature2;
        }
    }

    /**
     * A value that O.n does not flag is returned without checking that it parses as a colour, so
     * "blue-ish" comes back as it is.
     */
    public static String validColorOrDefault(String value) {
        try {
            if (O.n(value)) {
                return "#2D79FF";
            }
            return value;
        } catch (Exception e) {
            return "#2D79FF";
        }
    }

    public static int colorForBrand(ApplicationViewModel applicationViewModel, String joburl) {
        int returnColor;

        try {
            // The checks run in this order, so a URL that contains both "aubi" and "joborama" gets
            // the joborama colour. A null joburl throws and ends in the opaque #2D79FF below.
            if (joburl.contains("joborama")) {
                // The three brand branches return colour resource ids from R.color, while the
                // fallback returns an ARGB value, so callers receive both kinds through the same
                // int.
                returnColor = R.color.joboramaPrimary;
            } else if (joburl.contains("einstieg")) {
                returnColor = R.color.einstiegPrimary;
            } else if (joburl.contains("aubi")) {
                returnColor = R.color.aubiPrimary;
            } else {
                returnColor = companyColorOrDefault(applicationViewModel);
            }
        } catch (IllegalArgumentException | NullPointerException iEx) {
            returnColor = Color.parseColor("#2D79FF");
        } catch (Exception e) {
            returnColor = Color.parseColor("#2D79FF");
        }

        return returnColor;
    }

    /**
     * Runs query beneath the masking root element: "item" becomes "/masking/item" and matches item
     * children of that root. Returns each matched node's text content in document order. Parse or
     * XPath errors are logged with Timber and return the list collected so far, normally empty.
     */
    public static List<String> xmlNodeValues(String query, String in) {
        ArrayList<String> result = new ArrayList<>();
        // Every '&' is escaped before parsing, so existing entities such as "&lt;" come back as
        // literal text.
        String xmlUTF16 = d.c.b.a.a_2.a("<masking>", in.replace("&", "&amp;"), "</masking>");

        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder dBuilder = null;

        try {
            dBuilder = dbFactory.newDocumentBuilder();
            // Java's UTF-16 encoding writes a byte-order mark, from which the parser detects the
            // encoding without an XML declaration.
            byte[] content = xmlUTF16.getBytes("UTF-16");
            Document doc = dBuilder.parse(new ByteArrayInputStream(content));
            doc.getDocumentElement().normalize();

            XPathFactory xPathfactory = XPathFactory.newInstance();
            XPath xpath = xPathfactory.newXPath();
            String query2 = "/masking/" + query;
            XPathExpression expr = xpath.compile(query2);

            NodeList nl = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);

            for (int i=0; i<nl.getLength(); i++) {
                result.add(nl.item(i).getTextContent());
            }

        } catch (Exception e) {
            timber.log.Timber.e(e);
        }

        return result;
    }

    public static String escapeHash(String value) {
        String result = "";
        // Null or empty input gives "". In a value that holds '#', each '#' becomes %23, so
        // "#2D79FF" becomes "%232D79FF".
        if (value == null) {
            return result;
        }
        if (value.equalsIgnoreCase("")) {
            return result;
        }
        if (value.contains("#")) {
            return value.replaceAll("#", "%23");
        }
        result = d.c.b.a.a_2.a(" %23", value);
        return result;
    }
}
