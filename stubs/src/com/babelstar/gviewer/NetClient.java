// Stand-in for the babelstar gViewer SDK NetClient (com.babelstar.gviewer), a native video-server client
// that no Maven registry serves: only what the app calls. No video server or device can be reached here:
// the client keeps its state (initialised flag, session, directory server) and a file search finds no files.
package com.babelstar.gviewer;

import java.util.HashMap;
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
            return NET_SUCCESS;
        }
    }

    /**
     * Fetches the next found file into buffer (NET_SUCCESS). No device answers here, so a started
     * search on an initialised client reports SEARCH_FINISHED with no files and leaves buffer as is;
     * an unknown or unstarted handle, or an uninitialised client, reports SEARCH_FAILED.
     */
    public static int SFGetSearchFile(long handle, byte[] buffer, int bufferSize) {
        synchronized (LOCK) {
            FileSearch search = sSearches.get(handle);
            if (search == null || !search.started || !sInitialized) {
                return SEARCH_FAILED;
            }
            return SEARCH_FINISHED;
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

        FileSearch(String devIdno, int location, int attribute) {
            this.devIdno = devIdno;
            this.location = location;
            this.attribute = attribute;
        }
    }
}
