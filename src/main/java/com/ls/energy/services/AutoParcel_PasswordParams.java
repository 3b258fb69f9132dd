/*
 * Immutable holder of three required strings, old, newP and confirm, created directly through its
 * package-private constructor, which throws NullPointerException for any null argument. equals and
 * hashCode compare and mix all three strings, so two instances match only when every string
 * matches.
 */
package com.ls.energy.services;

final class AutoParcel_PasswordParams extends PasswordParams {
    private final String old;
    private final String newP;
    private final String confirm;

    /**
     * The checks run in parameter order, so with several nulls the message names the first; old
     * and confirm both null gives "Null old".
     */
    AutoParcel_PasswordParams(
            String old,
            String newP,
            String confirm) {
        if (old == null) {
            throw new NullPointerException("Null old");
        }
        this.old = old;
        if (newP == null) {
            throw new NullPointerException("Null newP");
        }
        this.newP = newP;
        if (confirm == null) {
            throw new NullPointerException("Null confirm");
        }
        this.confirm = confirm;
    }

    @Override
    public String old() {
        return old;
    }

    @Override
    public String newP() {
        return newP;
    }

    @Override
    public String confirm() {
        return confirm;
    }

    @Override
    public String toString() {
        return "PasswordParams{"
                + "old=" + old + ", "
                + "newP=" + newP + ", "
                + "confirm=" + confirm
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PasswordParams) {
            PasswordParams that = (PasswordParams) o;
            return (this.old.equals(that.old()))
                    && (this.newP.equals(that.newP()))
                    && (this.confirm.equals(that.confirm()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each string is mixed at a different step, so swapping the newP and confirm values
        // generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.old.hashCode();
        h *= 1000003;
        h ^= this.newP.hashCode();
        h *= 1000003;
        h ^= this.confirm.hashCode();
        return h;
    }

}
