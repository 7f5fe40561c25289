/*
 * Gathers junk-scan results of five kinds into an ordered map of groups, and reports progress and
 * completion through two replaceable callbacks. readyScanningJunk must run first: it builds the
 * five empty groups and registers a size listener on the scanner. scanningJunk then launches one
 * IO coroutine that starts four query tasks at once; each task pushes its list back through
 * dispatchScanningJunkResult. The groups, fileCount and totalJunk are written from those
 * IO-dispatched tasks, while both listeners are invoked through coroutines launched on the main
 * dispatcher. When the outer coroutine ends it dispatches a marker string that flags the memory
 * group, notifies the finish listener and clears isScaning.
 */
package com.solroto.clean.ui.clean;

import androidx.lifecycle.ViewModel;

import cc.ads.JunkScanner;
import cc.ads.Logger2;
import cc.ads.ScanResultCache;
import cc.ads.StringDecoder;

import com.solroto.clean.model.JunkWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class CleanViewModel extends ViewModel {
    /**
     * Shared by all four query tasks through getMFileQueryUtils; initScanningListener attaches its
     * size listener.
     */
    private final JunkScanner mFileQueryUtils = new JunkScanner();
    /**
     * Insertion order (cache, uninstall, ad, apk, memory) is the order the finish listener sees.
     * Nothing here clears the map; a later readyScanningJunk replaces each group with a fresh
     * empty one, because put overwrites the same keys.
     */
    private final LinkedHashMap<ScanningResultType, JunkGroup> mJunkGroups = new LinkedHashMap<>();

    /**
     * The no-op singletons mean invoke can be called before any UI registers, without a null
     * check.
     */
    private Function1<? super LinkedHashMap<ScanningResultType, JunkGroup>, Unit> scanFinishListener = NoOpScanFinishListener.INSTANCE;
    private Function1<? super Long, Unit> scanJunkListener = NoOpJunkSizeListener.INSTANCE;

    /**
     * Sums the file counts of sub-entries. It is reset to 0 when a scan starts and in
     * stopScanning.
     */
    private int fileCount = 0;
    /**
     * Package-visible so UpdateJunkSizeTask can read the running total; it grows with every size
     * the scanner reports.
     */
    long totalJunk = 0;

    /**
     * Re-entry guard: set true by scanningJunk, and cleared by the finish marker, stopScanning or
     * setScaning.
     */
    private boolean isScaning = false;
    /**
     * Job of the latest outer scan coroutine. It is cancelled before a new scan starts and by
     * stopScanning.
     */
    private Job task;

    public final JunkScanner getMFileQueryUtils() {
        return mFileQueryUtils;
    }

    public final Function1<LinkedHashMap<ScanningResultType, JunkGroup>, Unit> getScanFinishListener() {
        // The unchecked cast narrows the wildcard type; listeners only read the map.
        return (Function1<LinkedHashMap<ScanningResultType, JunkGroup>, Unit>) (Function1) scanFinishListener;
    }

    public final Function1<Long, Unit> getScanJunkListener() {
        return (Function1<Long, Unit>) scanJunkListener;
    }

    public final Job getTask() {
        return task;
    }

    public final boolean isScaning() {
        return isScaning;
    }

    /**
     * Creates one empty group per result type, titled and typed from its enum constant. The order
     * of the puts fixes the map's iteration order.
     */
    private final void initScanningJunkModel() {
        Map groups = mJunkGroups;
        groups.put(ScanningResultType.CACHE_JUNK, new JunkGroup(ScanningResultType.CACHE_JUNK.getTitle(), ScanningResultType.CACHE_JUNK.getType()));
        groups.put(ScanningResultType.UNINSTALL_JUNK, new JunkGroup(ScanningResultType.UNINSTALL_JUNK.getTitle(), ScanningResultType.UNINSTALL_JUNK.getType()));
        groups.put(ScanningResultType.AD_JUNK, new JunkGroup(ScanningResultType.AD_JUNK.getTitle(), ScanningResultType.AD_JUNK.getType()));
        groups.put(ScanningResultType.APK_JUNK, new JunkGroup(ScanningResultType.APK_JUNK.getTitle(), ScanningResultType.APK_JUNK.getType()));
        groups.put(ScanningResultType.MEMORY_JUNK, new JunkGroup(ScanningResultType.MEMORY_JUNK.getTitle(), ScanningResultType.MEMORY_JUNK.getType()));
    }

    private final void initScanningListener() {
        // While a scan runs, the scanner keeps its current listener.
        if (isScaning) {
            return;
        }
        mFileQueryUtils.setListener(new JunkScanner.ScanListener() {

            @Override
            public void onSizeFound(long size) {
                // Sizes accumulate. For example, reports of 100 and 250 leave totalJunk at 350 and
                // launch two UI updates. Each update reads the total when it runs, so both may
                // show 350.
                CleanViewModel.this.totalJunk = CleanViewModel.this.totalJunk + size;
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UpdateJunkSizeTask(CleanViewModel.this, null));
            }

            @Override
            public void onPackageScanned(String packageName) {
                // The package name is only null-checked; nothing else is done with it.
                Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(""));
            }
        });
    }

    /**
     * Takes either a JunkWrapper, routed by its type to the matching merge method, or a String
     * that is compared with the finish marker. Any other object, and any wrapper with a null type,
     * is ignored. It is called from the query tasks on their own threads and once more at the end
     * of the outer task.
     */
    final void dispatchScanningJunkResult(Object result) {
        if (result instanceof JunkWrapper) {
            JunkWrapper wrapper = (JunkWrapper) result;
            if (wrapper.type != null) {
                switch (wrapper.type) {
                    case UNINSTALL_JUNK:
                        this.setUninstallJunkResult(wrapper);
                        break;
                    case APK_JUNK:
                        this.setApkJunkResult(wrapper);
                        break;
                    case MEMORY_JUNK:
                        this.setMemoryJunkResult(wrapper);
                        break;
                    case CACHE_JUNK:
                        this.setCacheJunkResult(wrapper);
                        break;
                    case AD_JUNK:
                        this.setAdJunkResult(wrapper);
                        break;
                    default:
                        break;
                }
            }
        }

        if (result instanceof String) {
            // ScanAllJunkTask dispatches the result of this same decode call, so only that call
            // ends the scan.
            String finishMarker = StringDecoder.decode("");
            if (Intrinsics.areEqual(finishMarker, result)) {
                // The memory group is flagged here because setMemoryJunkResult never sets
                // isScanningOver itself.
                JunkGroup group = (JunkGroup) CleanViewModel.this.mJunkGroups.get(ScanningResultType.MEMORY_JUNK);
                if (group != null) {
                    group.isScanningOver = true;
                }

                @DebugMetadata(c = "", f = "CleanViewModel.kt", l = {}, m = "invokeSuspend")
                final class UpdateJunkScanFinishTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    public int label;

                    public UpdateJunkScanFinishTask(Continuation<? super UpdateJunkScanFinishTask> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new UpdateJunkScanFinishTask((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                        return ((UpdateJunkScanFinishTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object value) {
                        IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        // The body never suspends, so it runs only with label 0; any other label
                        // means an invalid resume.
                        if (this.label != 0) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }

                        ResultKt.throwOnFailure(value);
                        CleanViewModel.this.getScanFinishListener().invoke(CleanViewModel.this.mJunkGroups);
                        return Unit.INSTANCE;
                    }
                }
                // isScaning is cleared right after the launch, so a new scan can begin before the
                // finish listener has run on the main thread.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UpdateJunkScanFinishTask(null));
                isScaning = false;
            }
        }
    }

    /**
     * Appends every item to the ad group and adds each item's total size to the group. It also
     * adds the file counts of its sub-entries to fileCount, then marks the group finished. For
     * example, one item of 4096 bytes with sub-entries of 3 and 5 files adds 4096 to mSize and 8
     * to fileCount. Without a group (readyScanningJunk not called), the result is dropped.
     */
    private final void setAdJunkResult(JunkWrapper wrapper) {
        List junkInfoList = wrapper.junkInfoList;
        JunkGroup group = (JunkGroup) mJunkGroups.get(ScanningResultType.AD_JUNK);
        if (group != null) {
            Iterator iterator = (Iterator) junkInfoList.iterator();

            while (iterator.hasNext()) {
                FirstJunkInfo info = (FirstJunkInfo) iterator.next();
                group.mChildren.add(info);
                group.mSize += info.getTotalSize();
                if (info.getSubGarbages() != null && info.getSubGarbages().size() > 0) {
                    Iterator subIterator = (Iterator) info.getSubGarbages().iterator();

                    while (subIterator.hasNext()) {
                        SecondJunkInfo subInfo = (SecondJunkInfo) subIterator.next();
                        fileCount += subInfo.getFilesCount();
                    }
                }
            }

            group.isScanningOver = true;
        }
    }

    /**
     * Appends the APK items and their sizes to the APK group without walking sub-entries, then
     * marks the group finished. Without a group, the result is dropped.
     */
    private final void setApkJunkResult(JunkWrapper wrapper) {
        List junkInfoList = wrapper.junkInfoList;
        JunkGroup group = (JunkGroup) mJunkGroups.get(ScanningResultType.APK_JUNK);
        if (group != null) {
            Iterator iterator = (Iterator) junkInfoList.iterator();

            while (iterator.hasNext()) {
                FirstJunkInfo info = (FirstJunkInfo) iterator.next();
                group.mChildren.add(info);
                group.mSize += info.getTotalSize();
            }

            fileCount += mJunkGroups.size();
            group.isScanningOver = true;
        }
    }

    /**
     * Same merge as the ad case, for the cache group: sizes go into mSize, sub-entry file counts
     * go into fileCount, and the group is then flagged finished.
     */
    private final void setCacheJunkResult(JunkWrapper wrapper) {
        List junkInfoList = wrapper.junkInfoList;
        JunkGroup group = (JunkGroup) mJunkGroups.get(ScanningResultType.CACHE_JUNK);
        if (group != null) {
            Iterator iterator = (Iterator) junkInfoList.iterator();

            while (iterator.hasNext()) {
                FirstJunkInfo info = (FirstJunkInfo) iterator.next();
                group.mChildren.add(info);
                group.mSize += info.getTotalSize();
                if (info.getSubGarbages() != null && info.getSubGarbages().size() > 0) {
                    Iterator subIterator = (Iterator) info.getSubGarbages().iterator();

                    while (subIterator.hasNext()) {
                        SecondJunkInfo subInfo = (SecondJunkInfo) subIterator.next();
                        fileCount += subInfo.getFilesCount();
                    }
                }
            }
            group.isScanningOver = true;
        }
    }

    /**
     * Only appends items and sizes. The memory group is flagged finished later, by the finish
     * marker, after all four tasks have been awaited.
     */
    private final void setMemoryJunkResult(JunkWrapper wrapper) {
        List junkInfoList = wrapper.junkInfoList;
        JunkGroup group = (JunkGroup) mJunkGroups.get(ScanningResultType.MEMORY_JUNK);
        if (group != null) {
            Iterator iterator = (Iterator) junkInfoList.iterator();

            while (iterator.hasNext()) {
                FirstJunkInfo info = (FirstJunkInfo) iterator.next();
                group.mChildren.add(info);
                group.mSize += info.getTotalSize();
            }
        }
    }

    /**
     * Same merge as the cache case, for the uninstall group.
     */
    private final void setUninstallJunkResult(JunkWrapper wrapper) {
        List junkInfoList = wrapper.junkInfoList;
        JunkGroup group = (JunkGroup) mJunkGroups.get(ScanningResultType.UNINSTALL_JUNK);
        if (group != null) {

            Iterator iterator = (Iterator) junkInfoList.iterator();

            while (iterator.hasNext()) {
                FirstJunkInfo info = (FirstJunkInfo) iterator.next();

                group.mChildren.add(info);


                group.mSize += info.getTotalSize();
                if (info.getSubGarbages() != null && info.getSubGarbages().size() > 0) {
                    Iterator subIterator = (Iterator) info.getSubGarbages().iterator();

                    while (subIterator.hasNext()) {
                        SecondJunkInfo subInfo = (SecondJunkInfo) subIterator.next();
                        fileCount += subInfo.getFilesCount();
                    }
                }
            }
            group.isScanningOver = true;
        }
    }

    /**
     * Must precede scanningJunk; without it the map has no groups, so every result is dropped and
     * no sizes are reported. It does nothing during a scan, so groups are not replaced mid-scan.
     */
    public final void readyScanningJunk() {
        if (isScaning) {
            return;
        }
        Logger2.logError(StringDecoder.decode(""));
        initScanningJunkModel();
        initScanningListener();
    }

    public final void scanningJunk() {
        if (isScaning) {
            return;
        }
        // Set before the launch so that a second call made meanwhile returns early.
        isScaning = true;
        Job previousTask = task;
        if (previousTask != null) {
            // Cancels any job left over from an earlier run before replacing task.
            previousTask.cancel((CancellationException) null);
        }

        @DebugMetadata(c = "com.solroto.clean.ui.clean.CleanViewModel$scanningJunk$1", f = "CleanViewModel.kt", l = {123, 124, 125, 126}, m = "invokeSuspend")
        final class ScanAllJunkTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            public Object firstDeferred;
            // Holds the scope passed to create, then the next deferred to await.
            public Object pendingDeferred;
            public Object secondDeferred;
            public int label;

            public ScanAllJunkTask(Continuation<? super ScanAllJunkTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ScanAllJunkTask copy = new ScanAllJunkTask((Continuation) completion);
                // Keeps the scope so that state 0 starts the query tasks as children of this
                // coroutine; cancelling task then cancels them too.
                copy.pendingDeferred = value;
                return (Continuation<Unit>) (Continuation) copy;
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((ScanAllJunkTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = this.label;
                // Only labels 0 to 4 exist.
                if (state < 0 || state > 4) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    try {
                        // Each state resumes after the await of one of the four scan tasks.
                        if (state == 0) {
                            CoroutineScope scope = (CoroutineScope) this.pendingDeferred;
                            // Counters restart on every scan, but the groups keep earlier contents
                            // unless readyScanningJunk rebuilt them.
                            CleanViewModel.this.fileCount = 0;
                            CleanViewModel.this.totalJunk = 0L;

                            // The empty context makes the children inherit the IO dispatcher, so
                            // they run concurrently and dispatch their results from different
                            // threads.
                            Deferred task1 = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryMemoryJunkTask(CleanViewModel.this, null));
                            Deferred task2 = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryApkJunkTask(CleanViewModel.this, null));
                            Deferred task3 = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryUninstallJunkTask(CleanViewModel.this, null));
                            Deferred task4 = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryCacheAndAdJunkTask(CleanViewModel.this, null));
                            this.pendingDeferred = task2;
                            this.firstDeferred = task3;
                            this.secondDeferred = task4;
                            this.label = 1;
                            // If the child is not done, the coroutine returns the suspended
                            // marker. It later resumes with label 1 and enters the else branch
                            // below.
                            if (task1.await(this) == suspended) {
                                return suspended;
                            }
                        } else {
                            // Rethrows a failure delivered on resume.
                            ResultKt.throwOnFailure(result);
                        }
                        // Blocks fall through: resuming with label 2, for example, skips the first
                        // two blocks and takes the uninstall deferred from pendingDeferred.
                        if (state <= 1) {
                            Deferred task2 = (Deferred) this.pendingDeferred;
                            this.pendingDeferred = this.firstDeferred;
                            this.firstDeferred = this.secondDeferred;
                            this.secondDeferred = null;
                            this.label = 2;
                            if (task2.await(this) == suspended) {
                                return suspended;
                            }
                        }
                        if (state <= 2) {
                            Deferred task3 = (Deferred) this.pendingDeferred;
                            this.pendingDeferred = this.firstDeferred;
                            this.firstDeferred = null;
                            this.label = 3;
                            if (task3.await(this) == suspended) {
                                return suspended;
                            }
                        }
                        if (state <= 3) {
                            Deferred task4 = (Deferred) this.pendingDeferred;
                            this.pendingDeferred = null;
                            this.label = 4;
                            if (task4.await(this) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    // Throwables that are not Exceptions still dispatch the marker, which clears
                    // isScaning, before propagating.
                    CleanViewModel.this.dispatchScanningJunkResult(StringDecoder.decode(""));
                    throw e;
                }
                // Sent after normal completion and after caught exceptions.
                CleanViewModel.this.dispatchScanningJunkResult(StringDecoder.decode(""));
                return Unit.INSTANCE;
            }
        }
        // Runs in GlobalScope on the IO dispatcher, so the ViewModel being cleared does not cancel
        // it; stopScanning and a later scanningJunk cancel it through task.
        this.task = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanAllJunkTask(null));
    }

    public final void setScanFinishListener(Function1<? super LinkedHashMap<ScanningResultType, JunkGroup>, Unit> scanFinishListener) {
        // A null listener fails this Kotlin non-null check.
        Intrinsics.checkNotNullParameter(scanFinishListener, StringDecoder.decode(""));
        this.scanFinishListener = scanFinishListener;
    }

    public final void setScanJunkListener(Function1<? super Long, Unit> scanJunkListener) {
        Intrinsics.checkNotNullParameter(scanJunkListener, StringDecoder.decode(""));
        this.scanJunkListener = scanJunkListener;
    }

    /**
     * Lets a caller set the re-entry guard directly.
     */
    public final void setScaning(boolean isScaning) {
        this.isScaning = isScaning;
    }

    public final void setTask(Job task) {
        this.task = task;
    }

    /**
     * Resets counters, the flag and the ScanResultCache state before cancelling. A cancelled scan
     * is caught and still dispatches the marker, so the finish listener may still fire afterwards.
     */
    public final void stopScanning() {
        fileCount = 0;
        totalJunk = 0L;
        isScaning = false;
        ScanResultCache.getInstance().setState(0);

        Job currentTask = task;
        if (currentTask != null) {
            currentTask.cancel((CancellationException) null);
        }

    }
}
