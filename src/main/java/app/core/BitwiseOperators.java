/*
 * Evaluates the seven bitwise script operators, which the constructor registers in
 * supportedOperations. evaluate maps the operator name to an Operation, checks the argument count
 * and evaluates each parameter through the context. It converts each result to a number and then
 * applies the Java bit operator to the converted values. Every result is cast to double and
 * returned as a ScriptNumber, and names without a case here go to evaluateUnsupported.
 */
package app.core;

import java.util.List;

public final class BitwiseOperators extends OperatorEvaluator {

	/**
	 * Dispatch is done by the switch in evaluate, so an operation added here also needs a case
	 * there, or it falls to the default branch.
	 */
	public BitwiseOperators() {
		supportedOperations.add(Operation.BITWISE_AND);
		supportedOperations.add(Operation.BITWISE_LEFT_SHIFT);
		supportedOperations.add(Operation.BITWISE_NOT);
		supportedOperations.add(Operation.BITWISE_OR);
		supportedOperations.add(Operation.BITWISE_RIGHT_SHIFT);
		supportedOperations.add(Operation.BITWISE_UNSIGNED_RIGHT_SHIFT);
		supportedOperations.add(Operation.BITWISE_XOR);
	}

	@Override
	public final ScriptValue evaluate(String operatorName, ScriptContext context, List parameters) {
		switch (NumberConverter.toOperation(operatorName)) {
			case BITWISE_AND: {
				// The count check runs before either parameter is read with get or evaluated.
				NumberConverter.checkArgumentCount(Operation.BITWISE_AND.name(), 2, parameters);
				long number0 = NumberConverter.toInt32(context.evaluate((ScriptValue) parameters.get(0)).toNumber());
				long number1 = NumberConverter.toInt32(context.evaluate((ScriptValue) parameters.get(1)).toNumber());
				// Both operands went through toInt32, so the AND works on their converted bit
				// patterns; for example 6 & 3 gives 2, returned as 2.0.
				double number = (double) (number0 & number1);
				return new ScriptNumber(number);
			}
			case BITWISE_LEFT_SHIFT: {
				NumberConverter.checkArgumentCount(Operation.BITWISE_LEFT_SHIFT.name(), 2, parameters);
				// keeps the converter's own type so the shift wraps like the converted value
				var number0 = NumberConverter.toInt32(context.evaluate((ScriptValue) parameters.get(0)).toNumber());
				long number1 = NumberConverter
						.toUint32(context.evaluate((ScriptValue) parameters.get(1)).toNumber()) & 0x1F; // only 5 bits allowed
				// With the count masked to five bits, a shift count of 33 acts as 1, so 1 << 33 is
				// computed as 1 << 1 = 2.
				double number = (double) (number0 << number1);
				return new ScriptNumber(number);
			}
			case BITWISE_NOT: {
				NumberConverter.checkArgumentCount(Operation.BITWISE_NOT.name(), 1, parameters);
				long number0 = NumberConverter.toInt32(context.evaluate((ScriptValue) parameters.get(0)).toNumber());
				// NOT flips every bit of the converted operand, so 5 becomes -6 and 0 becomes -1.
				double number = (double) ~number0;
				return new ScriptNumber(number);
			}
			case BITWISE_OR: {
				NumberConverter.checkArgumentCount(Operation.BITWISE_OR.name(), 2, parameters);
				long number0 = NumberConverter.toInt32(context.evaluate((ScriptValue) parameters.get(0)).toNumber());
				long number1 = NumberConverter.toInt32(context.evaluate((ScriptValue) parameters.get(1)).toNumber());
				double number = (double) (number0 | number1);
				return new ScriptNumber(number);
			}
			case BITWISE_RIGHT_SHIFT: {
				NumberConverter.checkArgumentCount(Operation.BITWISE_RIGHT_SHIFT.name(), 2, parameters);
				long number0 = NumberConverter.toInt32(context.evaluate((ScriptValue) parameters.get(0)).toNumber());
				long number1 = NumberConverter
						.toUint32(context.evaluate((ScriptValue) parameters.get(1)).toNumber()) & 0x1F; // only 5 bits allowed
				// This shift keeps the sign bit, so -8 >> 1 gives -4.
				double number = (double) (number0 >> number1);
				return new ScriptNumber(number);
			}
			case BITWISE_UNSIGNED_RIGHT_SHIFT: {
				NumberConverter.checkArgumentCount(Operation.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, parameters);
				// Unlike the other cases, the left operand is converted with toUint32 instead of
				// toInt32 before the >>> shift.
				long number0 = NumberConverter.toUint32(context.evaluate((ScriptValue) parameters.get(0)).toNumber());
				long number1 = NumberConverter
						.toUint32(context.evaluate((ScriptValue) parameters.get(1)).toNumber()) & 0x1F; // only 5 bits allowed
				double number = (double) (number0 >>> number1);
				return new ScriptNumber(number);
			}
			case BITWISE_XOR: {
				NumberConverter.checkArgumentCount(Operation.BITWISE_XOR.name(), 2, parameters);
				long number0 = NumberConverter.toInt32(context.evaluate((ScriptValue) parameters.get(0)).toNumber());
				long number1 = NumberConverter.toInt32(context.evaluate((ScriptValue) parameters.get(1)).toNumber());
				double number = (double) (number0 ^ number1);
				return new ScriptNumber(number);
			}
			default: {
				// Reached for any Operation that has no case in this switch.
				return super.evaluateUnsupported(operatorName);
			}
		}
	}
}
