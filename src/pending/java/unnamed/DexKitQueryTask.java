package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.luckypray.dexkit.DexKitBridge;

/**
 * Resolves a batch of ids against the bridge. kind picks the id list (class, method, field, a
 * single id or DataArgs ids) and the result type. Kinds 0-3 need a KeyArgs lookup and any other
 * kind a DataArgs one, or the cast throws.
 */
public final class DexKitQueryTask extends TaskBase implements Producer {
    public final byte kind;
    public final ImageEffect lookup;
    public final DexKitBridge bridge;
    public final int classIndex;

    /**
     * This form always makes a single-id task (kind 3).
     */
    public DexKitQueryTask(KeyArgs keyArgs, DexKitBridge dexKitBridge, int i) {
        super(0);
        this.kind = 3;
        this.lookup = keyArgs;
        this.bridge = dexKitBridge;
        this.classIndex = i;
    }

    public DexKitQueryTask(DexKitBridge dexKitBridge, ImageEffect imageEffect, int i, byte b) {
        super(0);
        this.kind = b;
        this.bridge = dexKitBridge;
        this.lookup = imageEffect;
        this.classIndex = i;
    }

    @Override
    public final Object execute() {
        Object result = null;

        switch (this.kind) {
            case 0: {
                DexKitBridge dexKitBridge = this.bridge;
                ArrayList<Number> classIds = ((KeyArgs) this.lookup).classIds;
                int classIndex = this.classIndex;

                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(classIds, 10));
                for (Number classId : classIds) {
                    // Each id is paired with classIndex into one long key. An empty id list sends
                    // an empty query.
                    arrayList.add(Long.valueOf(ImageEffect.encodeIndex(classIndex, classId.intValue())));
                }

                long[] jArr = CollectionUtils.toLongArray(arrayList);
                // The read lock covers only the token check and the query; the reply is parsed
                // after release. A zero token means the bridge is no longer valid, and the call
                // throws IllegalStateException.
                ReentrantReadWriteLock.ReadLock readLock = dexKitBridge.e.readLock();
                readLock.lock();
                byte[] bytes;
                try {
                    long token = dexKitBridge.d;
                    if (token == 0L) {
                        throw new IllegalStateException("DexKitBridge is not valid");
                    }
                    bytes = DexKitBridge.a(token, jArr);
                } finally {
                    readLock.unlock();
                }

                // The reply is a little-endian table whose first int is the root offset from the
                // buffer's position.
                ByteBuffer wrap = ByteBuffer.wrap(bytes);
                TableReader tableReader = new TableReader();
                wrap.order(ByteOrder.LITTLE_ENDIAN);
                int rootTableOffset = wrap.getInt(wrap.position());
                tableReader.reset(wrap.position() + rootTableOffset, wrap);

                ResultList resultList = new ResultList();
                // Slot 4 holds the result vector. If it is absent the result is empty, not an
                // error.
                int fieldOffset = tableReader.fieldOffset(4);
                int vectorLength = fieldOffset != 0 ? tableReader.vectorLength(fieldOffset) : 0;
                for (int i = 0; i < vectorLength; i++) {
                    resultList.add(LayoutUtils.readDataEntry(dexKitBridge, tableReader.elementAt(i)));
                }
                result = resultList;
                break;
            }
            case 1: {
                DexKitBridge dexKitBridge = this.bridge;
                ArrayList<Number> methodIds = ((KeyArgs) this.lookup).methodIds;
                int classIndex = this.classIndex;

                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(methodIds, 10));
                for (Number methodId : methodIds) {
                    arrayList.add(Long.valueOf(ImageEffect.encodeIndex(classIndex, methodId.intValue())));
                }

                long[] jArr = CollectionUtils.toLongArray(arrayList);
                result = dexKitBridge.j(jArr);
                break;
            }
            case 2: {
                DexKitBridge dexKitBridge = this.bridge;
                ArrayList<Number> fieldIds = ((KeyArgs) this.lookup).fieldIds;
                int classIndex = this.classIndex;

                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(fieldIds, 10));
                for (Number fieldId : fieldIds) {
                    arrayList.add(Long.valueOf(ImageEffect.encodeIndex(classIndex, fieldId.intValue())));
                }

                long[] jArr = CollectionUtils.toLongArray(arrayList);
                // Same locking and token rule as kind 0.
                ReentrantReadWriteLock.ReadLock readLock = dexKitBridge.e.readLock();
                readLock.lock();
                byte[] bytes;
                try {
                    long token = dexKitBridge.d;
                    if (token == 0L) {
                        throw new IllegalStateException("DexKitBridge is not valid");
                    }
                    bytes = DexKitBridge.c(token, jArr);
                } finally {
                    readLock.unlock();
                }

                ByteBuffer wrap = ByteBuffer.wrap(bytes);
                TableReader tableReader = new TableReader();
                wrap.order(ByteOrder.LITTLE_ENDIAN);
                int rootTableOffset = wrap.getInt(wrap.position());
                tableReader.reset(wrap.position() + rootTableOffset, wrap);

                // Same reply layout as kind 0, read into a ResultSet.
                ResultSet resultSet = new ResultSet();
                int fieldOffset = tableReader.fieldOffset(4);
                int vectorLength = fieldOffset != 0 ? tableReader.vectorLength(fieldOffset) : 0;

                for (int i = 0; i < vectorLength; i++) {
                    resultSet.add(BlendModeFormatter.readEntry(dexKitBridge, tableReader.elementAtOffset(i)));
                }
                result = resultSet;
                break;
            }
            case 3: {
                // A null id or an empty reply gives null; otherwise the first entry is returned.
                Number singleId = ((KeyArgs) this.lookup).singleId;
                result = null;

                if (singleId != null) {
                    InstanceList dexKitList = this.bridge.j(
                            new long[]{ImageEffect.encodeIndex(this.classIndex, singleId.intValue())});
                    if (!dexKitList.isEmpty()) {
                        if (dexKitList.isEmpty()) {
                            Assertions.fail("list is empty");
                            return result;
                        }
                        result = dexKitList.get(0);
                    }
                }
                break;
            }
            default: {
                DexKitBridge dexKitBridge = this.bridge;
                ArrayList<Number> data = ((DataArgs) this.lookup).ids;
                int classIndex = this.classIndex;

                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(data, 10));
                for (Number id : data) {
                    arrayList.add(Long.valueOf(ImageEffect.encodeIndex(classIndex, id.intValue())));
                }

                long[] jArr = CollectionUtils.toLongArray(arrayList);
                result = dexKitBridge.j(jArr);
                break;
            }
        }

        return result;
    }
}
