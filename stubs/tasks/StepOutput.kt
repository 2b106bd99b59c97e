// Stands in for an SDK's task step result (obfuscated, not served).
package tasks

class StepOutput
