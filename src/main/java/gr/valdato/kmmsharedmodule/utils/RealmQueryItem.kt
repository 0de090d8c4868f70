/*
 * Holds one piece of a Realm query string and renders it with numbered placeholders. buildClause
 * returns the next free placeholder index along with the text, so a caller that passes that index
 * from item to item gets unique, ordered placeholders; raw text and AND/OR items leave the index
 * unchanged.
 */
package gr.valdato.kmmsharedmodule.utils

data class RealmQueryItem(
    private val paramName: String?,
    val value: Any?,
    private val operation: ComparisonOperator? = ComparisonOperator.EQUALS, // null - when adding an AND / OR
    private val queryOperation: QueryOperator = QueryOperator.NONE,
    // Instead of paramName, value and operation we can just enter something like "id > 12"
    private val raw: String? = null
)
{
    private fun buildListClause(values: List<*>, lastIndex: Int): Pair<Int, String> {
        // For lastIndex 2 and two values this yields $2 and $3, rendered as {$2,$3}, and the
        // returned next index is 4.
        val placeholders = values.mapIndexed { index, _ -> "$${lastIndex + index}" }
        val arr = "{${placeholders.joinToString(",")}}"

        return Pair(
            lastIndex + placeholders.count(),
            " ${queryOperation.actualValue} $paramName ${operation?.actualValue} $arr"
        )
    }

    private fun buildCollectionClause(lastIndex: Int): Pair<Int, String> {
        return when (val fieldValue = value) {
            is Collection<*> -> buildListClause(fieldValue.toList().filterNotNull(), lastIndex)
            is Array<*> -> buildListClause(fieldValue.toList().filterNotNull(), lastIndex)
            else -> Pair(lastIndex, "")
        }
    }

    fun buildClause(lastIndex: Int): Pair<Int, String> {
        if (raw.isNullOrEmpty().not())
            return Pair(lastIndex, " $raw")

        // AND / OR
        if (paramName.isNullOrEmpty())
            return Pair(lastIndex, " ${queryOperation.actualValue}")

        // Collection or array value
        if (value is Collection<*> || value is Array<*>)
            // Null elements are dropped before numbering, so the caller must drop them from its
            // argument list too.
            return buildCollectionClause(lastIndex)

        // Normal filter value
        return Pair(
            lastIndex + 1,
            " ${queryOperation.actualValue} $paramName ${operation?.actualValue} $$lastIndex"
        )
    }
}
