/*
 * Interface of a time-based value: methods map a long time or movement to another long, measure or
 * offset against another Timeline, copy itself, write into float arrays, and split into a Rect by
 * a reverse flag.
 */
package unnamed;

public interface Timeline {
    public abstract boolean isEmpty() ;
    public abstract long alignTo(long time) ;
    public abstract long clamp(long time);
    public abstract Timeline copy() ;
    public abstract void copyInto(Timeline other, float[] samples);
    public abstract void fill(float[] samples) ;
    public abstract long floor(long time);
    public abstract long ceil(long time);
    public abstract long offsetBy(Timeline other, long offset);
    public abstract long scale(long movement);
    public abstract long distanceTo(Timeline other, long offset);
    public abstract Rect split(Timeline other, boolean reverse);
    public abstract long getLength();
}
