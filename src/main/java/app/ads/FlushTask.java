/*
 * Runs one of several deferred jobs, chosen by type. Type 0 applies a cache event to the session
 * store under its lock and then runs an optional worker. Type 1 moves stored sender indexes and
 * data blocks from the old file format to the new one, loads the resulting index into memory and
 * starts report-file handling. Type 2 and every other value pass the payload to a CacheListener,
 * as an update or as a state pair. The target and payload casts depend on type, so callers must
 * pass matching objects.
 */
package app.ads;

import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.core.Worker;
import util.IoUtils;

public final class FlushTask extends BaseTask {
    /**
     * Selects the job in runTask: 0, 1 and 2 are named cases, and any other value is the
     * state-pair case.
     */
    public final int type;
    public final SerialDispatcher owner;
    public final Object target;
    public final Object payload;

    public FlushTask(SerialDispatcher owner, Object target, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void runTask() {
        switch (this.type) {
            case 0: {
                SerialDispatcher dispatcher = this.owner;
                SessionStore sessionStore = (SessionStore) dispatcher;
                // The worker runs after the event is applied, while the lock is still held; the
                // finally releases the lock even if either step throws.
                sessionStore.lock.lock();
                try {
                    SessionStore.applyEvent((SessionStore) dispatcher, (CacheEvent) this.target);
                    Worker worker = (Worker) this.payload;
                    if (worker != null) {
                        worker.execute();
                    }
                } finally {
                    sessionStore.lock.unlock();
                }
                return;
            }
            case 1: {
                // The migration first collects sender ids into senderIds: from the old main index
                // if that file exists, otherwise from the new one.
                Registry registry = Registry.getInstance();
                TaskGroupKey queue = registry.reporting.queue;
                SenderIndex senderIndex = queue.senderIndex;
                String key = senderIndex.key;
                ArrayList<String> senderIds = new ArrayList<>();
                File indexFile = com.bumptech.glide.AppContext.context.getFileStreamPath(".FlurrySenderIndex.info."
                        .concat(String.valueOf(key)));
                indexFile.exists();
                if (indexFile.exists()) {
                    // Move every block listed in the old index into the new store
                    List<String> oldIds = senderIndex.readIndex(key);
                    // A null or empty old list leaves senderIds empty, yet the old main index is
                    // still deleted below.
                    if (oldIds != null && oldIds.size() > 0) {
                        senderIds.addAll(oldIds);
                        for (String senderId : senderIds) {
                            List<String> blockIds = senderIndex.readIndex(senderId);
                            // A sender with no readable old index is skipped whole, so its old
                            // index is neither rewritten nor deleted.
                            if (blockIds == null) {
                                com.bumptech.glide.CommonUtils.log(4, "No old file to replace");
                                continue;
                            }
                            for (String blockId : blockIds) {
                                IoUtils.trace();
                                Objects.toString(com.bumptech.glide.AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                        .concat(String.valueOf(blockId))));
                                File blockFile = com.bumptech.glide.AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                        .concat(String.valueOf(blockId)));
                                byte[] data = null;
                                if (blockFile.exists()) {
                                    // A block is a length-prefixed byte array
                                    DataInputStream stream = null;
                                    try {
                                        FileInputStream fileStream = new FileInputStream(blockFile);
                                        stream = new DataInputStream(fileStream);
                                        // The layout is an unsigned 16-bit length, that many
                                        // bytes, then a trailing 16-bit value that is read and
                                        // ignored; a length of 3 reads three bytes, and lengths
                                        // top out at 65535.
                                        int size = stream.readUnsignedShort();
                                        if (size != 0) {
                                            data = new byte[size];
                                            stream.readFully(data);
                                            stream.readUnsignedShort();
                                        }
                                    } catch (Throwable e) {
                                        Log.getStackTraceString(e);
                                        data = null;
                                    } finally {
                                        IoUtils.closeQuietly(stream);
                                    }
                                }
                                // Missing, zero-length or unreadable blocks are skipped and their
                                // old file stays in place.
                                if (data == null) {
                                    continue;
                                }
                                IoUtils.trace();
                                Objects.toString(com.bumptech.glide.AppContext.context.getFileStreamPath(".yflurrydatasenderblock."
                                        .concat(String.valueOf(blockId))));
                                // The copy goes to the new store before the old block file is
                                // removed, so the old file is deleted only after write returns.
                                DataBlock.storeFor(blockId).write(new DataBlock(data));
                                IoUtils.trace();
                                Objects.toString(com.bumptech.glide.AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                        .concat(String.valueOf(blockId))));
                                File oldBlockFile = com.bumptech.glide.AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                        .concat(String.valueOf(blockId)));
                                if (oldBlockFile.exists()) {
                                    oldBlockFile.delete();
                                }
                            }
                            // Once its blocks are handled, the sender's full block list, including
                            // ids whose data was skipped, is written in the new index format, and
                            // the old sender index is deleted.
                            senderIndex.writeIndex(senderId, ".YFlurrySenderIndex.info.", blockIds);
                            SenderIndex.deleteIndex(senderId);
                        }
                    }
                    SenderIndex.deleteIndex(key);
                } else {
                    // With no old main index, the sender ids come from the new-format main index
                    // file for the key, one id per entry.
                    List<IndexEntry> entries = (List<IndexEntry>) new FilterSubscriber(
                            com.bumptech.glide.AppContext.context.getFileStreamPath(SenderIndex.indexFileName(senderIndex.key)), key, 1,
                            new androidx.work.w_2(0)).read();
                    if (entries == null) {
                        com.bumptech.glide.CommonUtils.log(4, "New main file also not found. returning..");
                    } else {
                        for (IndexEntry entry : entries) {
                            senderIds.add(entry.id);
                        }
                    }
                }
                // Each sender's new-format index is read into senderIndex.entries; the read runs
                // under the senderIndex monitor, and a missing file counts as no blocks.
                for (String senderId : senderIds) {
                    List<String> blockIds;
                    synchronized (senderIndex) {
                        IoUtils.trace();
                        Objects.toString(com.bumptech.glide.AppContext.context.getFileStreamPath(SenderIndex.indexFileName(senderId)));
                        List<IndexEntry> entries = (List<IndexEntry>) new FilterSubscriber(
                                com.bumptech.glide.AppContext.context.getFileStreamPath(SenderIndex.indexFileName(senderId)),
                                ".YFlurrySenderIndex.info.", 1, new androidx.work.w_2(1)).read();
                        if (entries == null) {
                            blockIds = Collections.emptyList();
                        } else {
                            ArrayList<String> ids = new ArrayList<>();
                            for (IndexEntry entry : entries) {
                                ids.add(entry.id);
                            }
                            blockIds = ids;
                        }
                    }
                    // Senders without blocks are not added to entries.
                    if (blockIds != null && !blockIds.isEmpty()) {
                        senderIndex.entries.put(senderId, blockIds);
                    }
                }
                // Once the indexes are loaded, an index task is queued and the listener source is
                // refreshed before the report files are dispatched.
                queue.submit(new IndexTask(queue, 4));
                ((ListenerRegistry) registry.services.listeners).source.refresh(null);
                SerialDispatcher serialDispatcher = registry.dispatcher;
                String directory = com.bumptech.glide.ReportDirectory.path();
                File[] listFiles = new File(directory).listFiles();
                if (listFiles != null) {
                    for (int i = 0; i < listFiles.length; i++) {
                        if (listFiles[i].isFile()) {
                            listFiles[i].getName();
                        } else if (listFiles[i].isDirectory()) {
                            listFiles[i].getName();
                        }
                    }
                }
                System.out.println();
                // The report directory listing is dispatched as action 19 only when it is
                // non-empty; a null listing, as for a missing directory, counts as empty.
                List<File> asList = listFiles == null ? null : Arrays.asList(listFiles);
                if (asList != null && asList.size() != 0) {
                    serialDispatcher.submit(new ActionTask(19, serialDispatcher, asList));
                }
                // Action 18 is queued every time, after any action 19, on the same dispatcher.
                serialDispatcher.submit(new ActionTask(18, serialDispatcher, serialDispatcher));
                // Report files are initialised, init completion is signalled, then the files
                // listed in the payload are deleted and ReportFiles is flushed.
                ReportFiles.init();
                InitTracker.onInitComplete();
                ReportFiles.deleteFiles((List) this.payload);
                ReportFiles.flush();
                return;
            }
            // Type 2 forwards the payload to the target listener as a CacheUpdate.
            case 2:
                ((CacheListener) this.target).onEvent((CacheUpdate) this.payload);
                return;
            // Any other type delivers a StatePair through the listener's onEvent overload for that
            // type.
            default:
                ((CacheListener) this.target).onEvent((StatePair) this.payload);
                return;
        }
    }
}
