// Stand-in for Realm Kotlin's query engine (native realm-core): the part of Realm's query language that the app
// uses. Comparisons (==, !=, <, <=, >, >=, IN {...}) of a field or a dotted path of fields with an argument ($0, $1...)
// or a literal, joined by AND, OR, NOT and parentheses, or TRUEPREDICATE / FALSEPREDICATE. A path through a list
// matches when any of its elements does.
package io.realm.kotlin.internal

/**
 * Tokenizes a query with TOKEN and parses it by recursive descent into one closure that tests an
 * object, with NOT binding tighter than AND and AND tighter than OR. parse throws unless every
 * token is used, and an empty query matches everything.
 */
internal class Predicate private constructor(private val tokens: List<String>, private val args: List<Any?>) {
    private var position = 0

    private fun peek(): String? = tokens.getOrNull(position)

    private fun next(): String = tokens.getOrNull(position++) ?: throw IllegalArgumentException("Unexpected end of query")

    private fun accept(vararg words: String): Boolean =
        (peek()?.let { token -> words.any { it.equals(token, ignoreCase = true) } } == true).also { if (it) position++ }

    private fun or(): (Any) -> Boolean {
        var test = and()
        while (accept("OR", "||")) {
            val left = test
            val right = and()
            test = { left(it) || right(it) }
        }
        return test
    }

    private fun and(): (Any) -> Boolean {
        var test = unary()
        while (accept("AND", "&&")) {
            val left = test
            val right = unary()
            test = { left(it) && right(it) }
        }
        return test
    }

    private fun unary(): (Any) -> Boolean {
        if (accept("NOT", "!")) {
            val inner = unary()
            return { !inner(it) }
        }
        if (accept("(")) {
            val inner = or()
            require(accept(")")) { "Missing ')' in query" }
            return inner
        }
        if (accept("TRUEPREDICATE")) return { true }
        if (accept("FALSEPREDICATE")) return { false }
        val path = next().split('.')
        val operator = next().uppercase()
        val operand = operand()
        return { obj -> values(obj, path).any { compare(it, operator, operand) } }
    }

    private fun operand(): Any? {
        if (!accept("{")) return literal(next())
        val list = ArrayList<Any?>()
        if (!accept("}")) {
            do list.add(operand()) while (accept(","))
            require(accept("}")) { "Missing '}' in query" }
        }
        return list
    }

    private fun literal(token: String): Any? = when {
        token.startsWith("$") -> args.getOrElse(token.substring(1).toInt()) { throw IllegalArgumentException("No argument for $token") }
        token.startsWith("'") || token.startsWith("\"") -> token.substring(1, token.length - 1)
        token.equals("true", true) -> true
        token.equals("false", true) -> false
        token.equals("null", true) || token.equals("nil", true) -> null
        else -> token.toLongOrNull() ?: token.toDoubleOrNull() ?: throw IllegalArgumentException("Invalid value '$token' in query")
    }

    private fun values(obj: Any, path: List<String>): List<Any?> = path.fold(listOf<Any?>(obj)) { current, name ->
        current.flatMap { value ->
            if (value == null) return@flatMap listOf(null)
            val field = ObjectGraph.field(value.javaClass, name)
                ?: throw IllegalArgumentException("Invalid keypath '$name' in class '${value.javaClass.simpleName}'")
            when (val child = field.get(value)) {
                is Collection<*> -> child.toList()
                else -> listOf(child)
            }
        }
    }

    private fun compare(value: Any?, operator: String, operand: Any?): Boolean {
        if (operator == "IN") return (operand as? Collection<*> ?: listOf(operand)).any { compare(value, "==", it) }
        val order: Int? = when {
            value is Number && operand is Number -> value.toDouble().compareTo(operand.toDouble())
            value is String && operand is String -> value.compareTo(operand)
            value is Enum<*> && operand is String -> value.name.compareTo(operand)
            else -> null
        }
        // Only equality and ordering are handled here. Realm's string operators, such as CONTAINS,
        // BEGINSWITH and LIKE, fall to the exception below once an object is tested, and a [c]
        // modifier fails earlier as an invalid value.
        return when (operator) {
            "==", "=" -> if (order != null) order == 0 else value == operand
            "!=", "<>" -> if (order != null) order != 0 else value != operand
            "<" -> order != null && order < 0
            "<=" -> order != null && order <= 0
            ">" -> order != null && order > 0
            ">=" -> order != null && order >= 0
            else -> throw IllegalArgumentException("Unsupported operator '$operator' in query")
        }
    }

    companion object {
        private val TOKEN = Regex("""\s*('[^']*'|"[^"]*"|==|!=|<>|<=|>=|&&|\|\||[<>=!(){},]|\$\d+|[^\s<>=!(){},]+)""")

        fun parse(query: String, args: List<Any?>): (Any) -> Boolean {
            val tokens = TOKEN.findAll(query).map { it.groupValues[1] }.toList()
            if (tokens.isEmpty()) return { true }
            val predicate = Predicate(tokens, args)
            val test = predicate.or()
            require(predicate.position == tokens.size) { "Unexpected '${tokens[predicate.position]}' in query '$query'" }
            return test
        }
    }
}
