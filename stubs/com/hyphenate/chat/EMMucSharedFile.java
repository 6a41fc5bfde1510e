// Stand-in for the Hyphenate IM SDK: a file shared in a group (named by the group listener; none are ever shared here).
package com.hyphenate.chat;

public class EMMucSharedFile {
}
