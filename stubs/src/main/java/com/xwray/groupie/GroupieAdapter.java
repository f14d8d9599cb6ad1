// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

/** A GroupAdapter over plain GroupieViewHolders. */
public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
