/*
 * Iterates over exactly one value: hasNext is true until next has returned it once, after which
 * next throws NoSuchElementException. A null value is returned like any other.
 */
package collect;

import java.util.NoSuchElementException;

public class SingletonIterator extends UnmodifiableIterator<Object>
{
    public final Object value;
    public boolean consumed;

    public SingletonIterator(Object value)
    {
        this.value = value;
    }

    @Override
    public boolean hasNext()
    {
        return !consumed;
    }

    @Override
    public Object next()
    {
        if (consumed) {
            throw new NoSuchElementException();
        }
        else {
            consumed = true;
            return value;
        }
    }
}
