/*
 * Passes on only the source iterator's elements that the predicate accepts. To find the next one
 * it keeps pulling from the source until an element matches, and once the source is exhausted it
 * marks the iteration finished.
 */
package collect;

import base.Predicate;

import java.util.Iterator;

public class FilteringIterator extends AbstractIterator<Object>
{
    public final Iterator iterator;
    public final Predicate predicate;

    public FilteringIterator(Iterator iterator, Predicate predicate)
    {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    @Override
    public Object computeNext()
    {
        // Each rejected element is consumed from the source iterator, so the source moves past it
        // for good and nothing else can read it later.
        while (iterator.hasNext()) {
            Object element = iterator.next();

            if (predicate.apply(element)) {
                return element;
            }
        }
        // no more elements: mark the iteration as finished
        state = 3;
        return null;
    }
}
