/*
 * Formats log messages and sends them to Android's log or to a LogAdapter, following one shared
 * Settings object that init replaces and returns for further setup. Every public level method
 * formats its text and passes it to log. log reads the settings once, adds the thread name and
 * caller frames as asked, appends any throwable's stack trace and hands the result to write. json
 * and xml re-indent their input before logging it at debug level, and log parse failures together
 * with the raw text at error level.
 */
package com.meltelix.framework.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Static log facade used by WkzfLog: formats the message (with its arguments, thread and calling
 * methods as the Settings ask) and writes it to android.util.Log or the Settings' LogAdapter.
 * Nothing is written while the log level is NONE.
 */
public final class Logger {

    public static final String DEFAULT_TAG = "PRETTYLOGGER";
    private static final int JSON_INDENT = 2;

    /**
     * init and resetSettings replace this object as a whole. log copies the reference once, so
     * each message is built from a single settings object throughout.
     */
    private static Settings settings = new Settings();

    private Logger() {
    }

    public static Settings init(String tag) {
        settings = new Settings();
        settings.tag = tag;
        return settings;
    }

    public static void resetSettings() {
        settings = new Settings();
    }

    public static void d(Object object) {
        // An array is wrapped in an outer array for deepToString, and the outer brackets are then
        // stripped: int[]{1, 2} gives "[[1, 2]]" and then "[1, 2]". Other values, null included,
        // go through String.valueOf.
        String message = object != null && object.getClass().isArray()
                ? Arrays.deepToString(new Object[]{object}).replaceAll("^\\[|\\]$", "") : String.valueOf(object);
        log(Log.DEBUG, null, message);
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, format(message, args));
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, null, format(message, args));
    }

    public static void e(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, format(message, args));
    }

    public static void i(String message, Object... args) {
        log(Log.INFO, null, format(message, args));
    }

    public static void v(String message, Object... args) {
        log(Log.VERBOSE, null, format(message, args));
    }

    public static void w(String message, Object... args) {
        log(Log.WARN, null, format(message, args));
    }

    public static void json(String json) {
        if (json == null || json.trim().length() == 0) {
            d("Empty/Null json content");
            return;
        }
        try {
            String text = json.trim();
            if (text.startsWith("{")) {
                // A single String argument binds to d(Object), so a % in the JSON text never
                // reaches String.format.
                d(new JSONObject(text).toString(JSON_INDENT));
            } else if (text.startsWith("[")) {
                d(new JSONArray(text).toString(JSON_INDENT));
            } else {
                // e called with only a message has no arguments, so format leaves the text as it
                // is.
                e("Invalid Json");
            }
        } catch (JSONException e) {
            e(e.getCause() + ": " + e.getMessage() + "\n" + json);
        }
    }

    public static void xml(String xml) {
        if (xml == null || xml.trim().length() == 0) {
            d("Empty/Null xml content");
            return;
        }
        try {
            Source xmlInput = new StreamSource(new StringReader(xml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // The indent amount of two is set through a transformer-specific output property.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(xmlInput, xmlOutput);
            // Only the first '>' gets a line break after it. When the output starts with an XML
            // declaration, this moves the root element onto its own line.
            d(xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
        } catch (Exception e) {
            e(e.getCause() + ": " + e.getMessage() + "\n" + xml);
        }
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        // With no arguments the message is returned unformatted, so a literal % in it is kept.
        // With arguments the message is used as a String.format pattern.
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    private static void log(int priority, Throwable throwable, String message) {
        Settings current = settings;
        // Only NONE is tested; the priority is never compared with the level.
        if (current.logLevel == LogLevel.NONE) {
            return;
        }
        // The output is built in this order: thread line, caller lines, message, then " : " and
        // the throwable's stack trace.
        StringBuilder sb = new StringBuilder();
        if (current.showThreadInfo) {
            sb.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        appendMethods(sb, current);
        sb.append(message);
        if (throwable != null) {
            sb.append(" : ").append(Log.getStackTraceString(throwable));
        }
        String tag = current.tag == null ? DEFAULT_TAG : current.tag;
        write(current, priority, tag, sb.toString());
    }

    private static void appendMethods(StringBuilder sb, Settings current) {
        if (current.methodCount <= 0) {
            return;
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // methodOffset skips further frames beyond the first caller outside Logger.
        int start = stackOffset(trace) + current.methodOffset;
        for (int i = 0; i < current.methodCount && start + i < trace.length; i++) {
            StackTraceElement element = trace[start + i];
            // With showEachLineStackTrace off, only the first frame is written whatever
            // methodCount says. The loop also stops at the end of the trace.
            if (!current.showEachLineStackTrace && i > 0) {
                break;
            }
            sb.append(element.getClassName()).append('.').append(element.getMethodName())
                    .append(" (").append(element.getFileName()).append(':')
                    .append(element.getLineNumber()).append(")\n");
        }
    }

    /**
     * Searches from index 2, past the entries for the stack capture itself, for the first frame
     * outside Logger. It returns trace.length when there is none, and appendMethods then writes
     * nothing.
     */
    private static int stackOffset(StackTraceElement[] trace) {
        for (int i = 2; i < trace.length; i++) {
            if (!trace[i].getClassName().equals(Logger.class.getName())) {
                return i;
            }
        }
        return trace.length;
    }

    private static void write(Settings current, int priority, String tag, String text) {
        LogAdapter adapter = current.logAdapter;
        // Without an adapter, the priority goes straight to Log.println. With one, it is mapped to
        // the matching method, and DEBUG or any other value goes to d.
        if (adapter == null) {
            Log.println(priority, tag, text);
            return;
        }
        switch (priority) {
            case Log.ERROR:
                adapter.e(tag, text);
                break;
            case Log.WARN:
                adapter.w(tag, text);
                break;
            case Log.INFO:
                adapter.i(tag, text);
                break;
            case Log.VERBOSE:
                adapter.v(tag, text);
                break;
            default:
                adapter.d(tag, text);
                break;
        }
    }
}
