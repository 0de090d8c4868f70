package ui.stepitem

/**
 * Define the accessibility properties for the step item component.
 * These properties enable accessibility-related interactions and annotations
 * for screen readers and user agents.
 */
data class StepItemAccessibilityProps(

    /**
     * When true, the step container is merged with its descendants.
     * Default: `true`.
     */
    val stepContainerMergeDescendants: Boolean? = true,

    /**
     * Specifies the localized content description of the step component that will be presented to the user
     * when using assistive technologies such as screen readers.
     * The provided string will be clearly communicated, ensuring that users with visual impairments
     * can understand and interact with the step component effectively.
     * It is essential to provide a description that accurately reflects the purpose or content of the step
     */
    val stepContentDescription: String? = null,

    /**
     * Specifies the localized content description of the step component's step description text that will be presented to the user
     * when using assistive technologies such as screen readers.
     * The provided string will be clearly communicated, ensuring that users with visual impairments
     * can understand and interact with the step description component effectively.
     * It is essential to provide a description that accurately reflects the purpose or content of the step description
     */
    val stepDescriptionContentDescription: String? = null,

    /**
     * Specifies the localized content description for the step component's step icon.
     * This description will be presented to the user when using assistive technologies, such as screen readers,
     * ensuring that visually impaired users understand the purpose of the icon.
     */
    val stepIconContentDescription: String? = null,

    /**
     * A human-readable state description of the step status.
     * This field can be used to provide additional context about the step status.
     */
    val stepStateDescription: String? = null,

    /**
     * The text appended to the step description's content description when the step is active.
     * Example: "This step is active."
     */
    val activeContainerText: String? = null,

    /**
     * The text appended to the step description's content description when the step is inactive.
     * Example: "This step is inactive"
     */
    val inactiveContainerText: String? = null,
)
