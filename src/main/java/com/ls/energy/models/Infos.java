/*
 * Models an information response: ret, msg and two optional lists, infoList of Agreement entries
 * and msgList of Message entries. Message, unlike Agreement, offers a factory and a copy method
 * that build instances through the AutoParcel_Infos_Message constructor.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Infos {

        public abstract int ret();

        public abstract String msg();

        @Nullable
        public abstract List<Agreement> infoList();

        @AutoGson
        public static abstract class Agreement {

                public abstract String title();

                public abstract String infoType();

                public abstract String contentType();

                public abstract String contentUrl();

                public abstract String digest();

                public abstract String linkUrl();

                public abstract String createTime();

        }

        @AutoGson
        public static abstract class Message {

                public abstract String msgTitle();

                public abstract String remark();

                public abstract String link();

                public abstract String readFlag();

                public abstract String msgTime();

                public abstract String msgContent();

                public abstract String msgType();

                public abstract String msgSendId();

                public abstract String actIsOn();

                /**
                 * Passes all nine values to the constructor in declaration order. Every parameter
                 * is a String, so a swapped argument still compiles and silently stores data under
                 * the wrong name.
                 */
                public static Message create(String msgTitle, String remark, String link, String readFlag, String msgTime, String msgContent, String msgType, String msgSendId, String actIsOn) {
                        return new AutoParcel_Infos_Message(msgTitle, remark, link, readFlag, msgTime, msgContent, msgType, msgSendId, actIsOn);
                }

                /**
                 * Returns a new Message that copies the other eight values from this one and takes
                 * readFlag from the argument. This instance is not changed, so callers must keep
                 * the returned copy.
                 */
                public Message read(String readFlag) {
                        return new AutoParcel_Infos_Message(msgTitle(), remark(), link(), readFlag, msgTime(), msgContent(), msgType(), msgSendId(), actIsOn());
                }
        }

        @Nullable
        public abstract List<Message> msgList();
}
