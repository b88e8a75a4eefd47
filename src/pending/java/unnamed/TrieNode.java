/*
 * Builds a codepoint trie held in Android SparseArrays. insert walks or creates one child per
 * codepoint from position through length inclusive, then stores the metadata on the last node
 * reached. For example, position 0 and length 2 use the nodes for codepoints 0, 1 and 2.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public GlyphMetadata value;
    public final SparseArray children;

    public TrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    public final void insert(GlyphMetadata description, int position, int length) {
        TrieNode child = (TrieNode) this.children.get(description.codepointAt(position));
        if (child == null) {
            // A new child starts with room for one entry.
            child = new TrieNode(1);
            this.children.put(description.codepointAt(position), child);
        }

        if (length > position) {
            child.insert(description, position + 1, length);
        } else {
            // A second insert along the same path replaces the stored metadata.
            child.value = description;
        }
    }
}
