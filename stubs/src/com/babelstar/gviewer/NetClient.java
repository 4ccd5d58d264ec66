// Stand-in for the babelstar gViewer SDK NetClient (com.babelstar.gviewer), a native video-server client
// that no Maven registry serves: only what the app calls. The client keeps its state (initialised flag,
// session, directory server); a file search asks the video platform at the directory server's address
// (its getVideoFileInfo method, over HTTP) and hands the files found on as the SDK's search records.
package com.babelstar.gviewer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetClient {

    public static final int NET_SUCCESS = 0;
    public static final int SEARCH_FINISHED = 99;
    public static final int SEARCH_FAILED = 100;

    private static final Object LOCK = new Object();

    private static boolean sInitialized;
    private static String sWorkPath;
    private static String sSession;
    private static String sDirSvrIp;
    private static String sDirSvrLanIp;
    private static int sDirSvrPort;
    private static int sDirSvrOption;

    // Open file searches by handle. Handles start at 1, because callers treat 0 as "no search".
    private static final Map<Long, FileSearch> sSearches = new HashMap<Long, FileSearch>();
    private static long sNextHandle = 1;

    public NetClient() {
    }

    /** Marks the client initialised; path is the work directory for the native library's files. */
    public static void Initialize(String path) {
        synchronized (LOCK) {
            sWorkPath = path;
            sInitialized = true;
        }
    }

    /** Releases what Initialize set up: the work directory and any open searches. */
    public static void UnInitialize() {
        synchronized (LOCK) {
            sInitialized = false;
            sWorkPath = null;
            sSearches.clear();
        }
    }

    /** Binds the native library to the calling thread's JNI environment; nothing to bind here. */
    public static void SetJniEnv() {
    }

    /** Session id (JSESSIONID) of the logged-in account, sent with later requests. */
    public static void SetSession(String session) {
        synchronized (LOCK) {
            sSession = session;
        }
    }

    /** Directory server address: public host, LAN host, port, and a fourth value the callers pass as 0. */
    public static void SetDirSvr(String svrIp, String svrLanIp, int port, int option) {
        synchronized (LOCK) {
            sDirSvrIp = svrIp;
            sDirSvrLanIp = svrLanIp;
            sDirSvrPort = port;
            sDirSvrOption = option;
        }
    }

    /** Opens a search for files of one attribute (record, picture, log) at one location; returns its handle. */
    public static long SFOpenSrchFile(String devIdno, int location, int attribute) {
        synchronized (LOCK) {
            long handle = sNextHandle++;
            sSearches.put(handle, new FileSearch(devIdno, location, attribute));
            return handle;
        }
    }

    /** Points a search at a device's own address (direct connection) instead of the directory server. */
    public static int SFSetRealServer(long handle, String server, int port, String reserved) {
        synchronized (LOCK) {
            FileSearch search = sSearches.get(handle);
            if (search == null) {
                return SEARCH_FAILED;
            }
            search.realServer = server;
            search.realPort = port;
            return NET_SUCCESS;
        }
    }

    /**
     * Starts a search for one day. beginSecond/endSecond are seconds of that day; chn -1 means all
     * channels and fileType -1 all file types.
     */
    public static int SFStartSearchFile(long handle, int year, int month, int day, int fileType, int chn,
                                        int beginSecond, int endSecond) {
        synchronized (LOCK) {
            FileSearch search = sSearches.get(handle);
            if (search == null) {
                return SEARCH_FAILED;
            }
            search.year = year;
            search.month = month;
            search.day = day;
            search.fileType = fileType;
            search.chn = chn;
            search.beginSecond = beginSecond;
            search.endSecond = endSecond;
            search.started = true;
            search.query = String.format("http://%s:%d/getVideoFileInfo?jsession=%s&DevIDNO=%s&LOC=%d&CHN=%d&YEAR=%d&MON=%d&DAY=%d"
                            + "&RECTYPE=%d&FILEATTR=%d&BEG=%d&END=%d", search.realServer != null ? search.realServer : sDirSvrIp,
                    search.realServer != null ? search.realPort : sDirSvrPort, sSession, encode(search.devIdno), search.location,
                    chn, year, month, day, fileType, search.attribute, beginSecond, endSecond);
            // The platform is asked off the caller's thread; SFGetSearchFile waits for its answer.
            search.fetch = new Thread(search::fetch);
            search.fetch.start();
            return NET_SUCCESS;
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts the next file found, as a zero-terminated record, into buffer (NET_SUCCESS), or reports
     * SEARCH_FINISHED after the last one. The record's fields, separated by ';': name, year, month,
     * day, begin and end second, device, channel, length, file type, location, server, channel mask,
     * alarm, offset, recording, stream. An unknown or unstarted handle, an uninitialised client or a
     * platform that refused the search reports SEARCH_FAILED.
     */
    public static int SFGetSearchFile(long handle, byte[] buffer, int bufferSize) {
        FileSearch search;
        synchronized (LOCK) {
            search = sSearches.get(handle);
            if (search == null || !search.started || !sInitialized) {
                return SEARCH_FAILED;
            }
        }
        try {
            search.fetch.join(20000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return SEARCH_FAILED;
        }
        synchronized (LOCK) {
            if (search.files == null) {
                return SEARCH_FAILED;
            }
            if (search.next >= search.files.size()) {
                return SEARCH_FINISHED;
            }
            byte[] record = search.files.get(search.next++).getBytes(StandardCharsets.UTF_8);
            int length = Math.min(record.length, Math.min(bufferSize, buffer.length) - 1);
            System.arraycopy(record, 0, buffer, 0, length);
            buffer[length] = 0;
            return NET_SUCCESS;
        }
    }

    public static int SFStopSearchFile(long handle) {
        synchronized (LOCK) {
            FileSearch search = sSearches.get(handle);
            if (search == null) {
                return SEARCH_FAILED;
            }
            search.started = false;
            return NET_SUCCESS;
        }
    }

    public static int SFCloseSearchFile(long handle) {
        synchronized (LOCK) {
            return sSearches.remove(handle) != null ? NET_SUCCESS : SEARCH_FAILED;
        }
    }

    // What one search was asked for.
    private static final class FileSearch {
        final String devIdno;
        final int location;
        final int attribute;
        String realServer;
        int realPort;
        int year;
        int month;
        int day;
        int fileType;
        int chn;
        int beginSecond;
        int endSecond;
        boolean started;
        String query;
        Thread fetch;
        /** The records found, null until the platform answered with success. */
        List<String> files;
        int next;

        FileSearch(String devIdno, int location, int attribute) {
            this.devIdno = devIdno;
            this.location = location;
            this.attribute = attribute;
        }

        void fetch() {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(query).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(15000);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] chunk = new byte[4096];
                    for (int n; (n = in.read(chunk)) > 0; ) {
                        bytes.write(chunk, 0, n);
                    }
                }
                JSONObject reply = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                if (reply.getInt("result") != NET_SUCCESS) {
                    return;
                }
                JSONArray found = reply.getJSONArray("files");
                List<String> records = new ArrayList<String>();
                for (int i = 0; i < found.length(); i++) {
                    JSONObject file = found.getJSONObject(i);
                    int chn = file.getInt("Chn");
                    records.add(file.getString("File") + ";" + file.getInt("Year") + ";" + file.getInt("Month") + ";"
                            + file.getInt("Day") + ";" + file.getInt("BeginSecond") + ";" + file.getInt("EndSecond") + ";"
                            + devIdno + ";" + chn + ";" + file.getLong("Size") + ";" + file.getInt("FileType") + ";"
                            + file.getInt("Location") + ";0;" + (1 << chn) + ";" + file.getInt("FileType") + ";0;0;"
                            + file.getInt("Stream"));
                }
                synchronized (LOCK) {
                    files = records;
                }
            } catch (Exception e) {
                // No answer from the platform: the search fails.
            }
        }
    }
}
