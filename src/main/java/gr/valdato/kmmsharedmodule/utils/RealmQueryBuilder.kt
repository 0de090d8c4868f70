package gr.valdato.kmmsharedmodule.utils

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * A builder class for constructing complex queries on a Realm database.
 */
class RealmQueryBuilder<T : TypedRealmObject>(private val realm: TypedRealm, private val dbKClass: KClass<T>) {

    /**
     * Clauses and connectors in the order added; their text is joined as-is in findAll.
     */
    private val items: ArrayList<RealmQueryItem> = arrayListOf()

    /**
     * Combines two or more query conditions with an AND operator.
     * You can call this method after adding one or more conditions to the query.
     * @return The builder object.
     */
    fun or(): RealmQueryBuilder<T> {
        // No need to add if it is the first item
        if (items.count() == 0)
            // A connector before any condition would leave the query starting with an operator.
            return this

        // Adds a bare AND connector despite the method name; addCondition itself adds no connector
        // between conditions.
        items.add(
            RealmQueryItem(
                paramName = null,
                value = null,
                operation = null,
                queryOperation = QueryOperator.AND,
                raw = null
            )
        )

        return this
    }

    /**
     * Adds a condition to the query with the specified parameter name, operation, and value.
     * @param paramName the name of the parameter to filter on.
     * @param operation the comparison operation to use for the condition.
     * @param value the value to compare against the parameter.
     * @return the builder instance.
     */
    fun addCondition(key: String, operator: ComparisonOperator, value: Any?): RealmQueryBuilder<T> {
        items.add(
            RealmQueryItem(
                paramName = key,
                value = value,
                operation = operator,
                queryOperation = QueryOperator.NONE,
                raw = null
            )
        )

        return this
    }

    /**
     * Builds the query from the added conditions.
     * @return a [RealmQuery] for all objects that match the conditions.
     */
    fun findAll(): RealmQuery<T> {
        // Positional arguments matching the $n placeholders, in clause order.
        val arguments = arrayListOf<Any?>()

        var queryStr = ""
        var lastIndex = 0
        for (item in items) {
            // Returns the next free placeholder index and the clause text; the index rises by one
            // per placeholder used.
            val clause = item.buildClause(lastIndex)
            queryStr += clause.second

            // Only clauses that used placeholders contribute arguments
            if (lastIndex != clause.first) {
                when (val value = item.value) {
                    is Collection<*> -> arguments.addAll(value.filterNotNull())
                    is Array<*> -> arguments.addAll(value.filterNotNull())
                    else -> arguments.add(item.value)
                }
            }

            lastIndex = clause.first
        }

        // With no items, every object of the class is queried.
        return if (queryStr.isEmpty())
            this.realm.query(dbKClass)
        else
            this.realm.query(dbKClass, queryStr, *arguments.toTypedArray<Any?>())
    }
}
