/*
 * Walks current from first to last inclusive. current starts one below first, so with first 5 and
 * last 6, next() returns true at 5 and 6 and false at 7.
 */
package app.media.chunk;

import app.media.chunk.e_2;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements e_2 {

  public final long first;

  public final long last;

  public long current;

  public LongRangeIterator(long first, long last) {
    this.first = first;
    this.last = last;

    this.current = first - 1;
  }

  public final void checkInRange() {
    if (current < first || current > last) {
      throw new NoSuchElementException();
    }
  }

  @Override
  public boolean next() {
    return ++current <= last;
  }
}
