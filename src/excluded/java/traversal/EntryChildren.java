/*
 * Lets TreeWalker list children by casting each node to EntryNode and delegating to TitleContent
 * with the held tree.
 */
package traversal;

import graph.TreeWalker;

import nodes.EntryNode;

class EntryChildren implements TreeWalker.ChildSource {

    private final TitleContent tree;

    public EntryChildren(TitleContent tree) {
        this.tree = tree;
    }

    @Override
    public Iterable childrenOf(Object current) {
        return TitleContent.childrenOfEntry(tree,(EntryNode) current);
    }
}
