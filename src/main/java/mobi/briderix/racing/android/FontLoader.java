/*
 * Turns lists of font requests into typefaces and caches them under a key built from the requests
 * and the style. getFontSync does the whole job on the calling thread: cache check, FontFetcher,
 * status mapping through getResultCode, then TypefaceBuilder. fetchFontAsync runs it on an
 * executor and merges concurrent calls for one key by collecting their callbacks in
 * pendingCallbacks under lock. fetchFontWithTimeout runs it either inline or on fontExecutor with
 * a time limit. Every outcome travels as a FontResult, where code 0 means a typeface was built.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class FontLoader {
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<String, Typeface>(16);
    public static final ExecutorService fontExecutor = ExecutorUtils.createThreadPool("fonts-androidx", 10, 10000);
    /**
     * Guards pendingCallbacks; the code that registers callbacks and the code that drains them
     * both lock on this object.
     */
    public static final Object lock = new Object();
    /**
     * Maps a cache key to the callbacks waiting on its fetch; a key stays present from the first
     * registration until replyRunnable removes it.
     */
    public static final ArrayMap2<String, ArrayList<Callback3<FontResult>>> pendingCallbacks =
            new ArrayMap2<String, ArrayList<Callback3<FontResult>>>();

    /**
     * Joins each request's d() with "-" and the style, with ";" between requests, e.g. two
     * requests giving "a" and "b" with style 1 yield "a-1;b-1".
     */
    public static String buildCacheKey(List<FontRequest> requests, int style) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < requests.size(); i++) {
            sb.append(requests.get(i).d());
            sb.append("-").append(style);
            if (i < requests.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    @SuppressLint("WrongConstant")
    public static int getResultCode(FontContract.FontFetchResult fetchResult) {
        if (fetchResult.getStatusCode() != 0) {
            return fetchResult.getStatusCode() == 1 ? -2 : -3;
        }

        final FontContract.FontFile[] fonts = fetchResult.getFonts();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }

        for (final FontContract.FontFile font: fonts) {
            final int resultCode = font.getResultCode();
            if (resultCode != 0) {
                // We had a failure.
                if (resultCode < 0) {
                    return -3;
                }
                return resultCode;
            }
        }

        return 0;
    }

    /**
     * Every return, early ones included, passes through the finally block, so the trace section
     * opened here is always closed.
     */
    public static FontResult getFontSync(final String key, final Context context,
                                          final List<FontRequest> fonts, final int style) {
        Trace2.beginSection("getFontSync");
        try {
            final Typeface cachedTypeface = typefaceCache.c(key);
            if (cachedTypeface != null) {
                return new FontResult(cachedTypeface);
            }
            FontContract.FontFetchResult fetchResult;
            try {
                fetchResult = FontFetcher.fetchFonts(context, fonts, null);
            } catch (PackageManager.NameNotFoundException e) {
                return new FontResult(-1);
            }

            final int resultCode = getResultCode(fetchResult);
            if (resultCode != 0) {
                return new FontResult(resultCode);
            }

            Typeface typeface;
            // Font lists are used only on API 29 or newer, and only when the result carries them;
            // otherwise the flat font array is used.
            if (fetchResult.hasFontLists() && Build.VERSION.SDK_INT >= 29) {
                typeface = TypefaceBuilder.createFromFontLists(
                        context, null, fetchResult.getFontLists(), style);
            } else {
                typeface = TypefaceBuilder.createFromFonts(context, null, fetchResult.getFonts(), style);
            }

            // Only a built typeface is handed to typefaceCache, so a failed key is fetched again
            // on the next call.
            if (typeface != null) {
                typefaceCache.d(key, typeface);
                return new FontResult(typeface);
            } else {
                return new FontResult(-3);
            }

        } finally {
            Trace2.endSection();
        }
    }

    /**
     * Returns a typeface only on a cache hit, where the callback has already fired on the caller's
     * thread. Otherwise it returns null, and the callback fires later with the fetch result.
     */
    public static Typeface fetchFontAsync(final Context context, final List<FontRequest> fonts,
                                    final int style, Executor executor, ResultCallbackDispatcher resultCallback) {
        final String key = buildCacheKey(fonts, style);
        final Typeface cachedTypeface = typefaceCache.c(key);
        if (cachedTypeface != null) {
            resultCallback.notifyResult(new FontResult(cachedTypeface));
            return cachedTypeface;
        }
        Callback3<FontResult> callback = new Callback3<FontResult>() {
            @Override
            public void accept(FontResult result) {
                // A null result is replaced by code -3, so the dispatcher never receives null.
                if(result == null) {
                    result = new FontResult(-3);
                }
                resultCallback.notifyResult(result);
            }
        };

        // The check and the insert share one lock, so only one caller per key starts a fetch; a
        // second call made while it runs joins the list and returns null without queuing work.
        synchronized (lock) {
            final ArrayList<Callback3<FontResult>> pendingReplies =
                    pendingCallbacks.get(key);
            if (pendingReplies != null) {
                pendingReplies.add(callback);
                return null;
            }
            final ArrayList<Callback3<FontResult>> newReplies = new ArrayList<Callback3<FontResult>>();
            newReplies.add(callback);
            pendingCallbacks.put(key, newReplies);
        }

        Callable<FontResult> fetcher = new Callable<FontResult>() {
            @Override
            public FontResult call() {
                // Any Throwable becomes code -3, so the fetch always yields a FontResult for the
                // waiters.
                try {
                    return getFontSync(key, context, fonts, style);
                } catch (Throwable t) {
                    return new FontResult(-3);
                }
            }
        };

        Callback3<FontResult> replyRunnable = new Callback3<FontResult>() {
            @Override
            public void accept(FontResult typeface) {
                final ArrayList<Callback3<FontResult>> pendingReplies;
                // The key is removed under lock, but the callbacks run outside it, so a callback
                // can start a new fetch for the same key without blocking on the lock.
                synchronized (lock) {
                    pendingReplies = pendingCallbacks.get(key);
                    if (pendingReplies == null) {
                        return;
                    }
                    pendingCallbacks.remove(key);
                }
                for (int i = 0; i < pendingReplies.size(); i++) {
                    pendingReplies.get(i).accept(typeface);
                }
            }
        };
        // A null executor falls back to the shared fontExecutor.
        executor = executor == null ? fontExecutor : executor;
        ExecutorUtils.executeWithCallback(executor, fetcher, replyRunnable);
        return null;
    }

    /**
     * overallTimeoutMs of -1 fetches on the calling thread; any other value submits the fetch to
     * fontExecutor through ExecutorUtils.submitWithTimeout. Unlike fetchFontAsync, concurrent
     * calls are not merged, and the caller waits for the result in both branches.
     */
    public static Typeface fetchFontWithTimeout(final Context context, final FontRequest font,
                                         ResultCallbackDispatcher resultCallback, final int style,
                                         int overallTimeoutMs) {
        final String key = buildCacheKey(ObjectListFactory.asList(font), style);

        final Typeface cachedTypeface = typefaceCache.c(key);
        if (cachedTypeface != null) {
            resultCallback.notifyResult(new FontResult(cachedTypeface));
            return cachedTypeface;
        }

        if (overallTimeoutMs == -1) {
            FontResult result = getFontSync(key, context, ObjectListFactory.asList(font), style);
            resultCallback.notifyResult(result);
            // A failed result carries a null typeface, so callers get null on failure.
            return result.typeface;
        }

        Callable<FontResult> fetcher = new Callable<FontResult>() {
            @Override
            public FontResult call() {
                return getFontSync(key, context, ObjectListFactory.asList(font), style);
            }
        };

        try {
            FontResult result = ExecutorUtils.submitWithTimeout(fontExecutor, fetcher, overallTimeoutMs);
            resultCallback.notifyResult(result);
            return result.typeface;
        } catch (InterruptedException e) {
            resultCallback.notifyResult(new FontResult(-3));
            return null;
        }
    }

    /**
     * The typeface constructor always sets code 0 and the int constructor always leaves typeface
     * null, so isSuccess depends only on the code.
     */
    public static final class FontResult {

        public final int resultCode;
        public final Typeface typeface;

        @SuppressLint("WrongConstant")
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public FontResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }

        @SuppressLint("WrongConstant")
        public boolean isSuccess() {
            return this.resultCode == 0;
        }
    }

}
