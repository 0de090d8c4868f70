/*
 * Casts each given node to RootNode and delegates to TitleContent; it keeps no state, so one
 * shared instance can serve all callers.
 */
package traversal;

import graph.TreeWalker;

import nodes.RootNode;

/**
 * Supplies the children of a root node.
 */
class RootChildren implements TreeWalker.ChildSource {

    public static final RootChildren instance = new RootChildren();

    @Override
    public Iterable childrenOf(Object root) {
        return TitleContent.childrenOfRoot((RootNode) root);
    }

    public RootChildren() {
    }
}
