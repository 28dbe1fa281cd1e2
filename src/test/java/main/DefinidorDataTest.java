/*
 * Runs DefinidorData.main with System.out captured in a buffer, then checks that it printed
 * sixteen lines of the form "n = dd/MM/yyyy".
 */
package main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DefinidorDataTest
{
	@Test
	public void imprimeAs16DatasNumeradas()
	{
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(saida, true));
		try
		{
			DefinidorData.main(new String[0]);
		}
		finally
		{
			// Restored in finally so that a failing main still leaves later output going to the
			// console.
			System.setOut(original);
		}
		List<String> linhas = Arrays.asList(saida.toString().trim().split("\\R"));

		assertEquals(16, linhas.size());
		assertEquals("1 = 30/12/2013", linhas.get(0));
		assertEquals("4 = 31/03/2014", linhas.get(3));
		assertEquals("9 = 01/09/2014", linhas.get(8));
		assertEquals("16 = 30/03/2015", linhas.get(15));
	}
}
