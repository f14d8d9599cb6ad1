package collect;

import base.Predicate;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import common.ObjectUtils;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionHelpers
{
    /**
     * Returns the first element of {@code iterable}, which must be a {@link CollectionViews.DerivedView},
     * or {@code defaultValue} if it has none.
     */
    public static <T> T getNextOrDefault(Iterable<? extends T> iterable, T defaultValue)
    {
        // Only a CollectionViews.DerivedView is accepted; any other Iterable fails here with
        // ClassCastException.
        CollectionViews.View view = (CollectionViews.DerivedView) iterable;
        AbstractIterator<Object> iterator = new IteratorAdapter(view);
        return iterator.hasNext() ? (T) iterator.next() : defaultValue;
    }

    /**
     * Returns the last element; throws NoSuchElementException when the iterable is empty. Lists
     * are read by index, without iterating.
     */
    public static <T> T getLast(Iterable<T> iterable)
    {
        if (iterable instanceof List) {
            List<T> list = (List<T>)iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }

        Iterator<T> iterator = iterable.iterator();
        T current;

        // next() runs before the first hasNext(), so an empty non-List iterable throws
        // NoSuchElementException from the iterator.
        do {
            current = iterator.next();
        } while (iterator.hasNext());

        return current;
    }

    /**
     * Returns {@code element} if it is not null, otherwise throws a {@link NullPointerException}.
     *
     * @throws NullPointerException if {@code element} is null
     */
    @CanIgnoreReturnValue
    public static Object checkNonNullElement(Object element, int index)
    {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    /*
     * Constraint: all table sizes are powers of 2
     */
    public static Object createHashTable(int size)
    {
        // A power of 2 has a single set bit, so highestOneBit returns it unchanged. For 48 it
        // returns 32, so 48 is rejected.
        if (size < 2 || size > (1 << 30) || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + size);
        }
        // The smallest array that fits is chosen: 256 gives byte[256], 512 and 65536 give short[],
        // and 131072 gives int[].
        if (size <= 1 << Byte.SIZE) {
            return new byte[size];
        }

        if (size <= 1 << Short.SIZE) {
            return new short[size];
        }

        return new int[size];
    }

    /**
     * Combines the bits of {@code mask1} outside {@code mask} with the bits of {@code mask2} inside it.
     */
    public static int swapMask(int mask1, int mask2, int mask)
    {
        // Example: mask1 0xA0, mask2 0x05, mask 0x0F gives 0xA5.
        return (mask1 & ~mask) | (mask2 & mask);
    }

    /**
     * Removes the entry matching {@code key} (and {@code value}, if {@code values} is not null)
     * from its hash chain in the table.
     *
     * @return the index of the removed entry, or -1 if no entry matches
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values)
    {
        // Each entry keeps its hash bits above mask and the 1-based link to the next entry below
        // it. A link or table slot of 0 ends the chain.
        int hash = HashCodes.compute(key);
        int tableIndex = hash & mask;
        int next = readTableEntry(table, tableIndex);
        if (next == 0) {
            return -1;
        }
        // Comparing these high hash bits first avoids calling equals on entries that cannot match.
        int hashPrefix = hash & ~mask;
        int prev = -1;

        for (; ; ) {
            // Links are 1-based so that 0 can mean "none".
            int index = next - 1;
            int entry = entries[index];

            // A null values array means only the key has to match.
            if ((entry & ~mask) == hashPrefix && ObjectUtils.equal(key, keys[index])
                && (values == null || ObjectUtils.equal(value, values[index]))) {
                // The successor link replaces the link that pointed at the removed entry, so the
                // rest of the chain stays reachable.
                int newNext = entry & mask;

                if (prev == -1) {
                    // we need to update the root link from table[]
                    writeTableEntry(table, tableIndex, newNext);
                }
                else {
                    // we need to update the link from the predecessor entry
                    entries[prev] = swapMask(entries[prev], newNext, mask);
                }
                return index;
            }
            next = entry & mask;
            if (next == 0) {
                return -1;
            }
            prev = index;
        }
    }

    /**
     * Removes every element after index {@code end} that matches {@code predicate},
     * then removes the elements from {@code start} up to {@code end}, working from the back.
     *
     * @param list list of elements to modify
     * @param predicate a predicate to test elements.
     * @param start index, inclusive.
     * @param end index, exclusive.
     */
    public static <T> void removeIfInRange(List<T> list, Predicate<? super T> predicate, int start, int end)
    {
        // The tail is filtered first, so the indices from start to end are still valid for the
        // second loop.
        for (int i = list.size() - 1; i > end; --i) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        // Removing from the back means each removal leaves the lower indices that are still to be
        // removed unshifted.
        for (int i = end - 1; i >= start; --i) {
            list.remove(i);
        }
    }

    /**
     * Returns the value from a compact table. The table can be of any type (byte[], short[], or int[]).
     */
    public static int readTableEntry(Object table, int index)
    {
        if (table instanceof byte[]) {
            // Masking reads the value unsigned, so a stored 0xFF comes back as 255, not -1.
            return ((byte[])table)[index] & 0xFF;
        }
        else if (table instanceof short[]) {
            return ((short[])table)[index] & 0xFFFF;
        }
        return ((int[])table)[index];
    }

    /**
     * Writes the value to a compact table. The table can be of any type (byte[], short[], or int[]).
     */
    public static void writeTableEntry(Object table, int index, int value)
    {
        // The narrowing casts keep the low bits, and readTableEntry masks them back to unsigned
        // values.
        if (table instanceof byte[]) {
            ((byte[])table)[index] = (byte)value;
        }
        else if (table instanceof short[]) {
            ((short[])table)[index] = (short)value;
        }
        else {
            ((int[])table)[index] = value;
        }
    }
}
