package com.solroto.clean.ui.clean;

import androidx.lifecycle.ViewModel;

import cc.ads.AppSchedulers;
import cc.ads.Awaitable;
import cc.ads.Continuation;
import cc.ads.CoroutineIntrinsics;
import cc.ads.CoroutineScope;
import cc.ads.DebugMetadata;
import cc.ads.Function2;
import cc.ads.GlobalCoroutineScope;
import cc.ads.Intrinsics;
import cc.ads.JunkScanner;
import cc.ads.Logger2;
import cc.ads.ResultKt;
import cc.ads.ScanConfig;
import cc.ads.StringDecoder;
import cc.ads.SuspendLambda;
import cc.ads.Suspendable;
import cc.ads.ThrowableConsumer;
import cc.ads.Unit;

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

public final class CleanViewModel extends ViewModel {
    private final JunkScanner mFileQueryUtils = new JunkScanner();
    private final LinkedHashMap<ScanningResultType, JunkGroup> mJunkGroups = new LinkedHashMap<>();

    private ThrowableConsumer<? super LinkedHashMap<ScanningResultType, JunkGroup>, Unit> scanFinishListener = NoOpScanFinishListener.INSTANCE;
    private ThrowableConsumer<? super Long, Unit> scanJunkListener = NoOpJunkSizeListener.INSTANCE;

    private int fileCount = 0;
    long totalJunk = 0;

    private boolean isScaning = false;
    private Suspendable task;

    public final JunkScanner getMFileQueryUtils() {
        return mFileQueryUtils;
    }

    public final ThrowableConsumer<LinkedHashMap<ScanningResultType, JunkGroup>, Unit> getScanFinishListener() {
        return (ThrowableConsumer<LinkedHashMap<ScanningResultType, JunkGroup>, Unit>) (ThrowableConsumer) scanFinishListener;
    }

    public final ThrowableConsumer<Long, Unit> getScanJunkListener() {
        return (ThrowableConsumer<Long, Unit>) scanJunkListener;
    }

    public final Suspendable getTask() {
        return task;
    }

    public final boolean isScaning() {
        return isScaning;
    }

    private final void initScanningJunkModel() {
        Map groups = mJunkGroups;
        groups.put(ScanningResultType.CACHE_JUNK, new JunkGroup(ScanningResultType.CACHE_JUNK.getTitle(), ScanningResultType.CACHE_JUNK.getType()));
        groups.put(ScanningResultType.UNINSTALL_JUNK, new JunkGroup(ScanningResultType.UNINSTALL_JUNK.getTitle(), ScanningResultType.UNINSTALL_JUNK.getType()));
        groups.put(ScanningResultType.AD_JUNK, new JunkGroup(ScanningResultType.AD_JUNK.getTitle(), ScanningResultType.AD_JUNK.getType()));
        groups.put(ScanningResultType.APK_JUNK, new JunkGroup(ScanningResultType.APK_JUNK.getTitle(), ScanningResultType.APK_JUNK.getType()));
        groups.put(ScanningResultType.MEMORY_JUNK, new JunkGroup(ScanningResultType.MEMORY_JUNK.getTitle(), ScanningResultType.MEMORY_JUNK.getType()));
    }

    private final void initScanningListener() {
        if (isScaning) {
            return;
        }
        mFileQueryUtils.setListener(new JunkScanner.ScanListener() {

            @Override
            public void onSizeFound(long size) {
                CleanViewModel.this.totalJunk = CleanViewModel.this.totalJunk + size;
                BuildersKt.launch$default(GlobalCoroutineScope.INSTANCE, AppSchedulers.getDefaultQueue(), null, new UpdateJunkSizeTask(CleanViewModel.this, null), 2, null);
            }

            @Override
            public void onPackageScanned(String packageName) {
                Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(""));
            }
        });
    }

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
            String finishMarker = StringDecoder.decode("");
            if (Intrinsics.areEqual(finishMarker, result)) {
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
                        CoroutineIntrinsics.getCoroutineSuspended();
                        if (this.label != 0) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }

                        ResultKt.throwOnFailure(value);
                        CleanViewModel.this.getScanFinishListener().invoke(CleanViewModel.this.mJunkGroups);
                        return Unit.INSTANCE;
                    }
                }
                BuildersKt.launch$default(GlobalCoroutineScope.INSTANCE, AppSchedulers.getDefaultQueue(), null, new UpdateJunkScanFinishTask(null), 2, null);
                isScaning = false;
            }
        }
    }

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
        isScaning = true;
        Suspendable previousTask = task;
        if (previousTask != null) {
            Suspendable.Helpers.cancel(previousTask, (Throwable) null, 1, (Object) null);
        }

        @DebugMetadata(c = "com.solroto.clean.ui.clean.CleanViewModel$scanningJunk$1", f = "CleanViewModel.kt", l = {123, 124, 125, 126}, m = "invokeSuspend")
        final class ScanAllJunkTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            public Object firstDeferred;
            public Object pendingDeferred;
            public Object secondDeferred;
            public int label;

            public ScanAllJunkTask(Continuation<? super ScanAllJunkTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ScanAllJunkTask copy = new ScanAllJunkTask((Continuation) completion);
                copy.pendingDeferred = value;
                return (Continuation<Unit>) (Continuation) copy;
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((ScanAllJunkTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = CoroutineIntrinsics.getCoroutineSuspended();
                int state = this.label;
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
                            CleanViewModel.this.fileCount = 0;
                            CleanViewModel.this.totalJunk = 0L;

                            Awaitable task1 = BuildersKt.async$default(scope, null, null, new QueryMemoryJunkTask(CleanViewModel.this, null), 3, null);
                            Awaitable task2 = BuildersKt.async$default(scope, null, null, new QueryApkJunkTask(CleanViewModel.this, null), 3, null);
                            Awaitable task3 = BuildersKt.async$default(scope, null, null, new QueryUninstallJunkTask(CleanViewModel.this, null), 3, null);
                            Awaitable task4 = BuildersKt.async$default(scope, null, null, new QueryCacheAndAdJunkTask(CleanViewModel.this, null), 3, null);
                            this.pendingDeferred = task2;
                            this.firstDeferred = task3;
                            this.secondDeferred = task4;
                            this.label = 1;
                            if (task1.await(this) == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                        }
                        if (state <= 1) {
                            Awaitable task2 = (Awaitable) this.pendingDeferred;
                            this.pendingDeferred = this.firstDeferred;
                            this.firstDeferred = this.secondDeferred;
                            this.secondDeferred = null;
                            this.label = 2;
                            if (task2.await(this) == suspended) {
                                return suspended;
                            }
                        }
                        if (state <= 2) {
                            Awaitable task3 = (Awaitable) this.pendingDeferred;
                            this.pendingDeferred = this.firstDeferred;
                            this.firstDeferred = null;
                            this.label = 3;
                            if (task3.await(this) == suspended) {
                                return suspended;
                            }
                        }
                        if (state <= 3) {
                            Awaitable task4 = (Awaitable) this.pendingDeferred;
                            this.pendingDeferred = null;
                            this.label = 4;
                            if (task4.await(this) == suspended) {
                                return suspended;
                            }
                        }
                        CleanViewModel.this.dispatchScanningJunkResult(StringDecoder.decode(""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    CleanViewModel.this.dispatchScanningJunkResult(StringDecoder.decode(""));
                    throw e;
                }
                CleanViewModel.this.dispatchScanningJunkResult(StringDecoder.decode(""));
                return Unit.INSTANCE;
            }
        }
        this.task = BuildersKt.launch$default(GlobalCoroutineScope.INSTANCE, AppSchedulers.getComputeScheduler(), null, new ScanAllJunkTask(null), 2, null);
    }

    public final void setScanFinishListener(ThrowableConsumer<? super LinkedHashMap<ScanningResultType, JunkGroup>, Unit> scanFinishListener) {
        Intrinsics.checkNotNullParameter(scanFinishListener, StringDecoder.decode(""));
        this.scanFinishListener = scanFinishListener;
    }

    public final void setScanJunkListener(ThrowableConsumer<? super Long, Unit> scanJunkListener) {
        Intrinsics.checkNotNullParameter(scanJunkListener, StringDecoder.decode(""));
        this.scanJunkListener = scanJunkListener;
    }

    public final void setScaning(boolean isScaning) {
        this.isScaning = isScaning;
    }

    public final void setTask(Suspendable task) {
        this.task = task;
    }

    public final void stopScanning() {
        fileCount = 0;
        totalJunk = 0L;
        isScaning = false;
        ScanConfig.getInstance().setScanState(0);

        Suspendable currentTask = task;
        if (currentTask != null) {
            Suspendable.Helpers.cancel(currentTask, (Throwable) null, 1, (Object) null);
        }

    }
}
