/*
 * Immutable drawer entry holding an optional User, a required title and two required Integer
 * values, isSpace and id, with id marked as a drawable resource. The constructor is private, so
 * entries come only from the nested Builder. Its build checks that title, isSpace and id were set,
 * and the constructor then rejects nulls in those three. user may be null, and equals and hashCode
 * treat that case explicitly.
 */
package com.ls.energy.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_Drawer
        extends Drawer {

    private final User user;
    private final String title;
    private final Integer isSpace;
    private final Integer id;

    private AutoParcel_Drawer(
            User user,
            String title,
            Integer isSpace,
            Integer id) {
        // user is stored without a check because it is the one optional field.
        this.user = user;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (isSpace == null) {
            throw new NullPointerException("Null isSpace");
        }
        this.isSpace = isSpace;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
    }

    @Override
    @Nullable
    public User user() {
        return user;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public Integer isSpace() {
        return isSpace;
    }

    @Override
    @DrawableRes
    public Integer id() {
        return id;
    }

    @Override
    public String toString() {
        return "Drawer{"
                + "user=" + user + ", "
                + "title=" + title + ", "
                + "isSpace=" + isSpace + ", "
                + "id=" + id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Drawer) {
            Drawer that = (Drawer) o;
            // A null user matches only a null user. isSpace and id are boxed Integers compared
            // with equals, so equal values match even when they are different objects.
            return ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
                    && (this.title.equals(that.title()))
                    && (this.isSpace.equals(that.isSpace()))
                    && (this.id.equals(that.id()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.user == null) ? 0 : this.user.hashCode();
        h$ *= 1000003;
        h$ ^= this.title.hashCode();
        h$ *= 1000003;
        h$ ^= this.isSpace.hashCode();
        h$ *= 1000003;
        h$ ^= this.id.hashCode();
        return h$;
    }

    static final class Builder extends Drawer.Builder {
        /**
         * Bits 0, 1 and 2 mark that title, isSpace and id have been set. user has no bit because
         * it is optional. A bit only shows that the setter ran, so a null title passes build's
         * check and then fails in the constructor.
         */
        private final BitSet set$ = new BitSet();
        private User user;
        private String title;
        private Integer isSpace;
        private Integer id;
        Builder() {
        }
        /**
         * Copies all four properties through the setters, which sets every bit.
         */
        Builder(Drawer source) {
            user(source.user());
            title(source.title());
            isSpace(source.isSpace());
            id(source.id());
        }
        @Override
        public Drawer.Builder user(User user) {
            this.user = user;
            return this;
        }
        @Override
        public Drawer.Builder title(String title) {
            this.title = title;
            set$.set(0);
            return this;
        }
        @Override
        public Drawer.Builder isSpace(Integer isSpace) {
            this.isSpace = isSpace;
            set$.set(1);
            return this;
        }
        @Override
        public Drawer.Builder id(Integer id) {
            this.id = id;
            set$.set(2);
            return this;
        }
        @Override
        public Drawer build() {
            // Example: after only title is called, bits 1 and 2 are clear and build throws
            // "Missing required properties: isSpace id". propertyNames must stay in bit order for
            // the message to be right.
            if (set$.cardinality() < 3) {
                String[] propertyNames = {"title","isSpace","id",};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcel_Drawer(
                    this.user,
                    this.title,
                    this.isSpace,
                    this.id);
        }
    }

}
