package app.handlers;

import java.util.ArrayList;

/**
 * The list of values a config record takes its values from.
 */
public final class ValueList extends ArrayList<Object>
{
}
