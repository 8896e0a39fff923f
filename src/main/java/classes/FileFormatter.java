/*
 * Static helpers for the declaration's files and screens. They shorten long paths for display,
 * append two modulo-11 check digits to a ten-character hash, wrap text, validate day/month/year
 * strings, and write PDF bytes to disk and open them in the browser. A static initializer runs
 * once when the class loads. Outside Web Start it reads the application INI file and copies a
 * non-blank data directory into the shared FabricaUtilitarios properties before asking for the
 * data path. The mode value is a static field that every caller shares through setModo and
 * getModo.
 */
package classes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.negocio.util.Validador;

/**
 * Utilitários de formatação do conteúdo de arquivos da declaração.
 * 
 * 
 */
public final class FileFormatter {

	/**
	 * Nome do arquivo de configuração.
	 */
	private final static String ARQUIVO_CONFIGURACAO = "IRPF" + ConstantesGlobais.EXERCICIO + ".INI";

	private static String caminhoGerado = null;

	/**
	 * Stays 0 until setModo assigns another value.
	 */
	private static int modo = 0;

	/**
	 * Inicializador estático.
	 * 
	 */
	static {
		
		// The Web Start branch is chosen when the ppgd.jws system property equals "true" after
		// trimming; that branch reads no INI file.
		String usandoWebStart = System.getProperty("ppgd.jws");
		if (usandoWebStart != null && usandoWebStart.trim().equals("true")) {

			String homeUsuario = System.getProperty("user.home");
			String dataDir = homeUsuario + "/ITR" + ConstantesGlobais.EXERCICIO + "/aplicacao/dados";

		} else {
			
			// The INI path is the application directory followed by the per-exercise file name; if
			// the file is absent, the whole properties step is skipped.
			String arquivoConf = UtilitariosArquivo.getPathAplicacao() + ARQUIVO_CONFIGURACAO;
			File conf = new File(arquivoConf);
			
			if (conf.exists()) {
				
				try {
					Properties props = new Properties();
					// Only aplicacao.diretorio.dados is applied; an IOException during loading is
					// swallowed and leaves the shared properties untouched.
					props.load(new FileInputStream(arquivoConf));

					String dataDir = (String) props.get("aplicacao.diretorio.dados");
					boolean isAcessibilidadeHabilitada = false;

					if (props.containsKey("aplicacao.acessibilidade.habilitado")) {
						isAcessibilidadeHabilitada = new Boolean(props
								.getProperty("aplicacao.acessibilidade.habilitado")).booleanValue();
					}

					// A null or blank entry is not copied, so whatever value FabricaUtilitarios
					// already holds is kept.
					if (dataDir != null && !dataDir.trim().equals("")) {
						FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.dados", dataDir);
					}
				} catch (IOException e) {
				}
			}			

			// Runs after the possible INI override; its return value is discarded.
			UtilitariosArquivo.getPathDados();

		}


	}

	/**
	 * Retorna se a acessibilidade está ativa
	 * 
	 * @return
	 */
	public static boolean isAcessibilidadeHabilitada() {
		// Reads the live session state of the main ITR window rather than any INI flag, so the
		// main window must already exist when this is called.
		return GerenciadorNavegacaoItr.getJanelaPrincipal2().isSessaoAtiva();
	}

	/**
	 * Abrevia o path do arquivo retornado para previnir a quebra de linhas,
	 * finalmente uma String é retornada com o conteúdo abreviado.
	 * 
	 * @param arquivo
	 * @param width
	 * @param height
	 * @return
	 */
	public static String abreviarCaminho(File arquivo, int width, int height) {

		// Paths of 77 characters or fewer come back unchanged; the width and height arguments do
		// not affect the result.
		String caminho = arquivo.getPath();

		String texto = "";
		if (caminho.length() > 77) {
			String prefixo = caminho.substring(0, 37);
			// Example: a 90-character path whose first 37 characters have their last separator at
			// index 30, and whose last 40 characters start with a separator at index 5, becomes
			// characters 0 to 30, then " ... ", then the last 35 characters.
			String sufixo = caminho.substring(caminho.length() - 40);

			int indiceBarraF = sufixo.indexOf(File.separator);
			// If the tail has no separator, all 40 tail characters are kept.
			if (indiceBarraF < 0)
				indiceBarraF = 0;

			// If the head has no separator, lastIndexOf returns -1 and the head part becomes
			// empty.
			int indiceBarraP = prefixo.lastIndexOf(File.separator);

			texto = prefixo.substring(0, indiceBarraP + 1) + " ... " + sufixo.substring(indiceBarraF);

		} else {
			texto = caminho;
		}

		return texto;
	}

	/**
	 * Formata quebrando e adicionando os digitos verificadores.
	 * 
	 * @param hash
	 * @return
	 */

	public static String formataComDigitosVerificadores(String hash) {

		StringBuffer _linha = new StringBuffer(hash);
		// Only a hash of exactly ten characters gets check digits, which makes it twelve
		// characters long. The second digit is computed over the hash plus the first digit. Input
		// of any other length is dot-formatted as given.
		if (_linha.length() == 10) {
			String resultado = hash;

			String digitoVerificador = "";
			digitoVerificador = digitoVerificador + Validador.calcularModulo11(resultado, null, 2);
			digitoVerificador = digitoVerificador + Validador.calcularModulo11(resultado + digitoVerificador, null, 2);

			_linha.append(digitoVerificador);

		}

		return UtilitariosString.formataComPontos(_linha.toString(), 2);

	}

	/**
	 * Quebra linhas conforme regra predefinida.
	 * @param texto
	 * @param tamanho
	 * @param quebra
	 * @return
	 */
	public static String quebraLinhas(String texto, int tamanho, String quebra) {

		// StringTokenizer treats quebra as a set of delimiter characters and drops empty segments,
		// so consecutive breaks collapse. Each remaining segment is wrapped to tamanho and
		// followed by quebra, so non-empty output always ends with quebra.
		StringTokenizer st = new StringTokenizer(texto, quebra);
		StringBuffer novoTexto = new StringBuffer();
		String token = "";
		while (st.hasMoreTokens()) {
			token = st.nextToken();
			token = UtilitariosString.insereQuebraDeLinha(token, tamanho, quebra) + quebra;
			novoTexto.append(token);
		}

		return novoTexto.toString();
	}

	/**
	 * Valida string data (corresponde a data informada pelo usuario nas telas).
	 * 
	 * @param dataStr
	 * @return
	 */
	public static int validarData(String dataStr) {

		// Return codes: 0 means valid; 1 means null, the blank input mask, not exactly three
		// parts, or a non-numeric part; 2 means the day is out of range for the month; 3 means the
		// month is outside 1 to 12.
		int validationError = 0;

		if (dataStr != null && !dataStr.equals("  /  /    ")) {
			int dia;
			int mes;
			int ano;

			StringTokenizer st = new StringTokenizer(dataStr, "/");
			// Empty parts are skipped by StringTokenizer, so doubled slashes can still produce
			// three tokens.
			if (st.countTokens() != 3) {
				validationError = 1;
			} else {
				String str;
				try {
					str = st.nextToken();
					dia = Integer.parseInt(str);

				} catch (Exception e) {
					validationError = 1;
					return validationError;
				}

				try {
					str = st.nextToken();
					mes = Integer.parseInt(str);

				} catch (Exception e) {
					validationError = 1;
					return validationError;
				}

				try {
					str = st.nextToken();
					ano = Integer.parseInt(str);

				} catch (Exception e) {
					validationError = 1;
					return validationError;
				}

				Calendar cal;
				if (mes > 0 && mes < 13) {
					// The year is used only to find the month length. For example, day 31 with
					// month 4 gives 2 because April's maximum is 30, and day 29 with month 2
					// passes only in leap years. The year itself has no range check.
					cal = new GregorianCalendar(ano, mes - 1, 1);
					int maximoDiaMes = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
					if (dia <= 0 || dia > maximoDiaMes) {
						validationError = 2;
					}
				} else {
					validationError = 3;
				}
			}
		} else {
			validationError = 1;
		}

		return validationError;
	}

	public static void setModo(int modoNovo) {
		modo = modoNovo;
	}

	public static int getModo() {
		return modo;
	}

	public static void salvarEAbrirPdf(byte[] bytesChave, String nomeArquivoDestinoParam) {
		try {
			byte[] bytes = bytesChave;
			String nomeArquivoDestino = nomeArquivoDestinoParam;
			caminhoGerado = null;

			String pathAplicacao;

			// On Linux or Mac the file is written under the user path, and elsewhere under the
			// application path; the file name is appended with no separator added.
			if (FabricaUtilitarios.isLinux() || FabricaUtilitarios.isMac()) {
				pathAplicacao = UtilitariosArquivo.getPathUsuario();
			} else {
				pathAplicacao = UtilitariosArquivo.getPathAplicacao();
			}

			String caminhoArquivo = pathAplicacao + nomeArquivoDestino;

			// Overwrites any existing file with that name. If the file is locked, for example
			// because a viewer still has it open, the exception leads to the dialog below.
			FileOutputStream saida = new FileOutputStream(caminhoArquivo);
			saida.write(bytes);
			saida.close();
			NavegadorHtml.executarNavegador("file://" + caminhoArquivo);

		} catch (Exception erroNaAberturaDoPdf) {

			// Any failure, in writing or in launching, is printed to stderr and shown as a modal
			// error dialog; nothing is rethrown.
			System.err.println(erroNaAberturaDoPdf.getMessage());

			String erroPopup = "Erro ao gerar o PDF, verifique se um PDF gerado anteriormente "
					+ "encontra-se aberto.";

			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma()
					.getJanelaPrincipal(), erroPopup, "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

}
