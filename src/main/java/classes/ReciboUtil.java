package classes;

import java.io.File;
import java.math.BigInteger;

import lombok.SneakyThrows;

import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.itr.declaracao.ComplementoRecibo;
import serpro.ppgd.repositorio.RepositorioException;

/**
 * Utilitários para validação e localização de arquivos de recibo.
 */
public class ReciboUtil
{

	/**
	 * Public fields; the no-argument constructor leaves both null.
	 */
	public String  valor, observacao;

	public ReciboUtil(String val){
		valor = val;
		observacao = "";
	}

	public ReciboUtil(){
	}

	/**
	 * Verifica se o hashcode do arquivo <b>itr</b> está de acordo com o hashcode do
	 * arquivo <b>recibo</b>.
	 * @param itr arquivo da declaração *.DBK
	 * @param recibo arquivo do recibo *.REC
	 * @return <code>true</code> se o hashcode estiver OK, <code>false</code> caso contrário.
	 */
	@SneakyThrows
	public static boolean validarHashRecibo(File itr, File recibo)
	{
		final ComplementoRecibo complementoRecibo = new ComplementoRecibo();
		final ReciboLoader carregador = new ReciboLoader();
		carregador.carregarRecibo(complementoRecibo, recibo.getPath());

		final String hashCodeProcurado = complementoRecibo.getControleSRF().asString();

		// Reconstrói o valor de 32 bits distribuído nos bits dos 10 caracteres do
		// código de controle e o expressa em decimal com 10 dígitos.
		final byte[] original = hashCodeProcurado.getBytes();
		if (original == null)
		{
			throw new NullPointerException("Campo nulo.");
		}
		// The control code must be exactly 10 bytes, since 32 bits are spread across it three per
		// byte plus two more.
		if (original.length != 10)
		{
			throw new IllegalArgumentException("Campo inv\u00e1lido.");
		}

		BigInteger resultadoConvertido = BigInteger.ZERO;
		for (int bit = 0; bit < 32; bit++)
		{
			// Bit n lives in byte n % 10 at position n / 10: bit 0 is byte 0 bit 0, bit 10 is byte
			// 0 bit 1, bit 31 is byte 1 bit 3.
			final boolean isAtivo = (original[bit % 10] & (1 << (bit / 10))) != 0;
			if (isAtivo)
			{
				resultadoConvertido = resultadoConvertido.setBit(bit);
			}
		}

		String expected = resultadoConvertido.toString();
		// Left-pads with zeros to 10 digits so it compares with the stored field text; 2^32 - 1
		// already has 10 digits.
		while (expected.length() < 10)
		{
			expected = "0" + expected;
		}

		final DocumentoItr documentoItr = new DocumentoItr("ARQ_ITR", itr.getPath());
		documentoItr.ler();
		try
		{
			// Full validation throws on any hash mismatch, so a corrupted DBK never reaches the
			// comparison below.
			documentoItr.processarArquivo(true);
		}
		catch (Exception excecao)
		{
			if (excecao instanceof GeracaoTxtException)
			{
				// Parsing failures are rethrown as a repository exception; anything else
				// propagates unchanged.
				throw new RepositorioException("Arquivo Conrrompido", (GeracaoTxtException) excecao);
			}
			throw excecao;
		}
		// Registro ITR da declaração
		final RegistroTxt registroItr = (RegistroTxt) documentoItr.getRegistrosTxt("ITR").get(0);

		final String actual = registroItr.fieldByName("HASHCODE_ACUMULADO").asString();
		return actual.equals(expected);
	}

	/**
	 * Localiza o arquivo de recibo correspondente ao arquivo <b>arquivoItr</b>, considerando
	 * que o arquivo de recibo possui a mesma nomenclatura, apenas a extensão é alterada.
	 * @param arquivoItr
	 * @return <code>null</code> se o arquivo de recibo não existir
	 */
	public static File localizarArquivoRecibo(File arquivoItr)
	{
		File arquivoRecibo = null;
		final String nomeBase = arquivoItr.getPath();
		// Assumes a 4-character extension such as ".DBK"; a shorter name throws
		// StringIndexOutOfBoundsException.
		final String nomeRecibo = nomeBase.substring(0, nomeBase.length() - 4) + ".REC";
		final File arquivo = new File(nomeRecibo);
		if (arquivo.exists())
		{
			arquivoRecibo = arquivo;
		}
		return arquivoRecibo;
	}
}
