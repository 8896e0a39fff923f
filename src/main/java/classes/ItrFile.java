package classes;

import serpro.ppgd.formatosexternos.txt.DocumentoTXTDefault;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.negocio.util.TabelaMensagens;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.negocio.util.Validador;

public final class ItrFile extends DocumentoTXTDefault {

	/**
	 * Empty until a T9 line is processed in update mode, which sets it to the header's accumulated
	 * hash.
	 */
	private String hashAcumulado;

	public ItrFile(String path, String templateTXT) {
		super(path, templateTXT);
		TabelaMensagens.getTabelaMensagens();
		hashAcumulado = "";
	}

	// verificar ou atualizar o hash do cabacalho.
	private void processarCabecalho(boolean verificar) throws GeracaoTxtException {

		// The header hash covers the upper-cased file name followed by the header line, so
		// renaming the file changes the expected hash.
		String nomeArquivo = UtilitariosArquivo.extraiNomeArquivo(getPath()).toUpperCase();

		String nome = UtilitariosArquivo.extraiNomeAquivoSemExtensao(nomeArquivo);
		// Base names longer than eight characters are cut; for example, DECLARACAO becomes
		// DECLARAC, and the extension is then appended.
		if (nome.length() > 8) {
			nome = nome.substring(0, 8);
		}

		nome = nome.concat(UtilitariosArquivo.extraiExtensaoAquivo(nomeArquivo));

		String linhaCabecalho = (String) arquivo().get(0);
		CalculadoraHash calc = new CalculadoraHash();
		EstadoChecksum state = new EstadoChecksum();
		StringBuffer cabecalhoSemHash = new StringBuffer(nome);
		// The last ten characters of a line are its hash field, so a line shorter than ten
		// characters makes substring throw.
		cabecalhoSemHash.append(linhaCabecalho.substring(0, linhaCabecalho.length() - 10));

		calc.atualizar(cabecalhoSemHash.toString(), cabecalhoSemHash.length(), state);

		String hashGravado = linhaCabecalho.substring(linhaCabecalho.length() - 10, linhaCabecalho.length());
		String hashCalculado = calc.getHash();

		// Verify mode compares against the stored field; update mode writes the new value into the
		// header's HASHCODE field.
		if (verificar) {
			// verificar
			verificarHash(hashGravado, hashCalculado);
		} else {
			// calcular
			atualizarHashRegistro(0, hashCalculado, "ITR");
		}
	}

	private static void verificarHash(String hashGeradoAnteriormente, String hashRecalculado)
			throws GeracaoTxtException {

		// Exact string comparison; any difference throws with the message keyed 900045.
		if (!hashGeradoAnteriormente.equals(hashRecalculado)) {
			throw new GeracaoTxtException(Mensagens.getMensagem("900045"));
		}
	}

	private void atualizarHashRegistro(int indice, String hashCalculado, String tipoLinha) {

		// tipoLinha must name a layout that defines a HASHCODE field; the parsed line is written
		// back at the same index.
		RegistroTxt rc = new RegistroTxt(getTipoArquivo(), tipoLinha);
		rc.setLinha((String) arquivo().get(indice));
		rc.fieldByName("HASHCODE").set(hashCalculado);
		this.atualizarRegistros(indice, rc);
	}

	/**
	 * A prop&oacute;sito de verificar e gerar todos os hashs contidos no
	 * arquivo.<b> O processo ocorre da seguinte forma.
	 * <ul>
	 * <li>Hash as linhas referentes a declara&ccedil;&atilde;o e ao recibo.
	 * Exceto as linhas R9 e T9 referenciadas abaixo.</li>
	 * <li>O processo contabiliza a quantidade de linhas F e a quantidade de
	 * linhas L.
	 * <li>O hash do grupo de declara&ccedil;&atilde;o eh o hash contido na
	 * linha T9. E o hash do grupo de recibos eh o hash contido na linha R9.
	 * </ul>
	 * Caso o boleano 'verificar'seja passado 'true'. O processo calcula o hash
	 * atual e o compara com o hash contido no arquivo. Caso contrario o
	 * arquivo sera atualizado com os seus devidos hashs.
	 * 
	 * @param verificar
	 */
	public final void processarArquivo(boolean verificar) throws GeracaoTxtException {

		// calculador and state carry the running hash across lines, and current keeps the value
		// the last update returned so it can be restored before the next one.
		CalculadoraHash calculador = new CalculadoraHash();
		EstadoChecksum state = new EstadoChecksum();

		long current = 0;
		String hashReciboCalculado = "";
		int qtdRegistrosRecibo = 0;

		int qtdRegistrosDeclaracao = 0;
		StringBuffer hashBlocoDeclaracao = new StringBuffer();
		String hashAcumuladoCalculado;

		// The header is checked first only in verify mode; in update mode it is rewritten at T9,
		// once its accumulated hash is known.
		if (verificar) {
			processarCabecalho(true);
		}

		for (int i = 1; i < arquivo().size() - 1; i++) {
			String linha = (String) arquivo().get(i);

			// L lines feed R9's QTD REGISTROS, and only F lines feed T9's count.
			if (linha.startsWith("L")) {
				qtdRegistrosRecibo++;
			} else if (linha.startsWith("F")) {
				qtdRegistrosDeclaracao++;
			}

			String linhaSemHash = linha.substring(0, linha.length() - 10);
			// Every line except L and R9 lines is treated as declaration data, including T9.
			if (!linhaSemHash.startsWith("L") && !linhaSemHash.startsWith("R9")) {

				// %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
				// Processamento do bloco declaracao
				// %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
				if (!linhaSemHash.startsWith("T9")) {

					// bloquinho declarativo.
					CalculadoraHash calculadorBloco = new CalculadoraHash();
					EstadoChecksum stateBloco = new EstadoChecksum();
					stateBloco.definirEstado(0);
					String linhaDigitada = (String) arquivo().get(i);
					String codigHashCalculado = linhaDigitada.substring(0, linhaDigitada.length() - 10);
					calculadorBloco.atualizar(codigHashCalculado, codigHashCalculado.length(), stateBloco);
					String hashGravado = linhaDigitada.substring(linhaDigitada.length() - 10, linhaDigitada.length());
					String hashCalculado = calculadorBloco.getHash();

					// Hah a verificacao ou atualiza o seu hash.
					if (verificar) {

						verificarHash(hashGravado, hashCalculado);

					} else {

						// Atualizando o hash do registro.
						if (linhaDigitada.startsWith("F3")) {
							atualizarHashRegistro(i, hashCalculado, linhaDigitada.substring(0, 3));

						} else if (linhaDigitada.startsWith("F6")) {
							atualizarHashRegistro(i, hashCalculado, linhaDigitada.substring(0, 4));
						} else {
							atualizarHashRegistro(i, hashCalculado, linhaDigitada.substring(0, 2));
						}
					}

					// Each line's hash is appended in file order in both modes, so reordering
					// lines changes the T9 total.
					hashBlocoDeclaracao.append(hashCalculado);

					// %%%%%%%%%%%%%%%%%%%%%%%%%
					// Processamento de T9
					// %%%%%%%%%%%%%%%%%%%%%%%%%
				} else {
					// Verificar hashs
					linha = (String) arquivo().get(i);
					linhaSemHash = linha.substring(0, linha.length() - 10);

					// -------------------------------------------------
					// Hash soh serah calculado sobre os hashs das
					// linhas da declaracao.
					// -------------------------------------------------
					CalculadoraHash calculadorDeclaracao = new CalculadoraHash();
					EstadoChecksum stateDeclaracao = new EstadoChecksum();
					// The T9 total hashes the concatenated ten-character line hashes, not the line
					// text; for example, three declaration lines give a 30-character input.
					calculadorDeclaracao.atualizar(hashBlocoDeclaracao.toString(),
							hashBlocoDeclaracao.toString().length(), stateDeclaracao);
					hashAcumuladoCalculado = calculadorDeclaracao.getHash();

					RegistroTxt t9 = new RegistroTxt(getTipoArquivo(), "T9");
					t9.setLinha(linha);
					String hashAcumuladoGravado = t9.fieldByName("HASH DECLARACAO").asString();

					if (verificar) {
						verificarHash(hashAcumuladoGravado, hashAcumuladoCalculado);

						// atualizar hashs
					} else {
						// The count covers only the F lines seen so far, not every declaration
						// line.
						String qtdReg = String.valueOf(qtdRegistrosDeclaracao);
						String hashAcumulado = hashAcumuladoCalculado;
						int indice = i;

						t9 = new RegistroTxt(getTipoArquivo(), "T9");
						t9.setLinha((String) arquivo().get(indice));
						t9.fieldByName("HASH DECLARACAO").set(hashAcumulado);
						t9.fieldByName("QTD REGISTROS").set(qtdReg);

						// T9's own hash is computed only after both fields are filled, because it
						// covers them.
						CalculadoraHash calculador2 = new CalculadoraHash();
						EstadoChecksum state2 = new EstadoChecksum();
						state2.definirEstado(0);
						String linhaAtual = t9.getLinha();
						String linhaSemHash2 = linhaAtual.substring(0, linhaAtual.length() - 10);

						calculador2.atualizar(linhaSemHash2, linhaSemHash2.length(), state2);
						String hashCalculado = calculador2.getHash();

						t9.fieldByName("HASHCODE").set(hashCalculado);
						this.atualizarRegistros(indice, t9);
					}

				}

				// Re-read because update mode may just have rewritten this line; the running hash
				// must see the stored version.
				linha = (String) arquivo().get(i);
				linhaSemHash = linha.substring(0, linha.length() - 10);

				// current is 0 before the first chained update, so the fresh state is used as it
				// is; after that, the saved value is restored before each update.
				if (current != 0) {
					state.definirEstado(current);
				}

				// The running hash includes the full line with its hash field, so each line's own
				// hash must be final before this point.
				current = calculador.atualizar(linha, linha.length(), state);
				String hash = calculador.getHash();

				if (linhaSemHash.startsWith("T9")) {
					// verificar hash
					if (verificar) {
						RegistroTxt itr = new RegistroTxt(getTipoArquivo(), "ITR");
						itr.setLinha((String) arquivo().get(0));
						String hashAcumulado = itr.fieldByName("HASHCODE_ACUMULADO").asString();

						if (!hashAcumulado.equals(hash)) {
							throw new GeracaoTxtException(Mensagens.getMensagem("900045"));
						}
						// atualizando hash
					} else {
						RegistroTxt itr = new RegistroTxt(getTipoArquivo(), "ITR");
						itr.setLinha((String) arquivo().get(0));
						// The accumulated field is set first and processarCabecalho(false) runs
						// afterwards, so the header hash covers the new field; reversing the order
						// would leave a stale header hash.
						itr.fieldByName("HASHCODE_ACUMULADO").set(hash);
						hashAcumulado = hash;
						atualizarRegistros(0, itr);

						this.processarCabecalho(false);
					}
					// The recibo chain continues from this running hash, so R9 receives it
					// unchanged when no L line follows T9.
					hashReciboCalculado = hash;
				}

				// %%%%%%%%%%%%%%%%%%%%%%%%%%%%
				// Processamento do recibo
				// %%%%%%%%%%%%%%%%%%%%%%%%%%%%
			} else if (linhaSemHash.startsWith("L")) {

				String linhaLanterior = (String) arquivo().get(i);
				String linhaPosterior = linhaLanterior.substring(0, linhaLanterior.length() - 10);

				// In update mode L36 receives the dot-formatted accumulated hash at column 3, and
				// L37 receives it with two modulo-11 check digits at column 32. Both are
				// same-length replacements made before the line's own hash is computed.
				if (!verificar && linhaLanterior.startsWith("L36")) {
					// -------------------------------------------------------------
					// Eliminando a possibilidade de hash do
					// leiauteEncontrado esteja com 2 pontos.
					// -------------------------------------------------------------
					StringBuffer _linha = new StringBuffer(linhaLanterior);
					String teste = UtilitariosString.formataComPontos(hashAcumulado, 2);
					_linha.replace(3, 3 + teste.length(), teste);
					arquivo().set(i, _linha.toString());
					linhaLanterior = (String) arquivo().get(i);
					linhaPosterior = linhaLanterior.substring(0, linhaLanterior.length() - 10);

				} else if (!verificar && linhaLanterior.startsWith("L37")) {
					// -------------------------------------------------------------
					// Eliminando a possibilidade de hash do leiauteL37 esteja
					// com 2 pontos.
					// -------------------------------------------------------------
					StringBuffer _linha = new StringBuffer(linhaLanterior);

					String digitoVerificador = "";
					digitoVerificador = digitoVerificador + Validador.calcularModulo11(hashAcumulado, null, 2);
					digitoVerificador = digitoVerificador
							+ Validador.calcularModulo11(hashAcumulado + digitoVerificador, null, 2);

					String teste = UtilitariosString.formataComPontos(hashAcumulado + digitoVerificador, 2);
					_linha.replace(32, 32 + teste.length(), teste);
					arquivo().set(i, _linha.toString());
					linhaLanterior = (String) arquivo().get(i);
					linhaPosterior = linhaLanterior.substring(0, linhaLanterior.length() - 10);
				}

				CalculadoraHash calculadorLinha = new CalculadoraHash();
				EstadoChecksum stateLinha = new EstadoChecksum();
				stateLinha.definirEstado(0);

				calculadorLinha.atualizar(linhaPosterior, linhaPosterior.length(), stateLinha);
				String hashCalculado = calculadorLinha.getHash();

				if (verificar) {
					verificarHash(linhaLanterior.substring(linhaLanterior.length() - 10), hashCalculado);
				} else {
					// Every L layout is addressed as "L", the line's first character.
					atualizarHashRegistro(i, hashCalculado, linhaLanterior.substring(0, 1));
				}

				linha = (String) arquivo().get(i);
				linhaSemHash = linha.substring(0, linha.length() - 10);

				if (current != 0) {
					state.definirEstado(current);
				}

				current = calculador.atualizar(linha, linha.length(), state);
				// Updated after each L line, so R9 receives the running hash as of the last L
				// line.
				hashReciboCalculado = calculador.getHash();
			}
		}

		RegistroTxt r9 = new RegistroTxt(getTipoArquivo(), "R9");
		// The trailer is always taken as the file's last line.
		r9.setLinha((String) arquivo().get(arquivo().size() - 1));

		// Only update mode writes R9: the recibo hash and the L-line count.
		if (!verificar) {
			String qtdReg = String.valueOf(qtdRegistrosRecibo);
			String hashAcumulado = hashReciboCalculado;

			r9.fieldByName("HASH RECIBO").set(hashAcumulado);
			r9.fieldByName("QTD REGISTROS").set(qtdReg);

			CalculadoraHash calculador2 = new CalculadoraHash();
			EstadoChecksum state2 = new EstadoChecksum();
			state2.definirEstado(0);
			String linhaAtual = r9.getLinha();
			String linhaSemHash = linhaAtual.substring(0, linhaAtual.length() - 10);

			calculador2.atualizar(linhaSemHash, linhaSemHash.length(), state2);
			String hashCalculado = calculador2.getHash();

			// The filled R9 is stored first, and atualizarHashRegistro then re-reads that stored
			// line to set HASHCODE. In the opposite order, r9's stale HASHCODE would overwrite the
			// new hash.
			this.atualizarRegistros(arquivo().size() - 1, r9);
			this.atualizarHashRegistro(arquivo().size() - 1, hashCalculado, "R9");
		}
	}

	/**
	 * Hashes each line, header and trailer included, from its own text only, with no T9, R9 or
	 * accumulated totals, then checks it or writes it back. Layout choice mirrors
	 * processarArquivo, except that L lines use layout "L" and all other lines use their first two
	 * characters.
	 */
	public final void recalcularHashes(boolean verificar) throws GeracaoTxtException {
		for (int i = 0; i < arquivo().size(); i++) {
			CalculadoraHash calculadorBloco = new CalculadoraHash();
			EstadoChecksum stateBloco = new EstadoChecksum();
			stateBloco.definirEstado(0);
			String linhaDigitada = (String) arquivo().get(i);
			String codigHashCalculado = linhaDigitada.substring(0, linhaDigitada.length() - 10);
			calculadorBloco.atualizar(codigHashCalculado, codigHashCalculado.length(), stateBloco);
			String hashGravado = linhaDigitada.substring(linhaDigitada.length() - 10, linhaDigitada.length());
			String hashCalculado = calculadorBloco.getHash();

			// Hah a verificacao ou atualiza o seu hash.
			if (verificar) {

				verificarHash(hashGravado, hashCalculado);

			} else {

				// Atualizando o hash do registro.
				if (linhaDigitada.startsWith("F3")) {
					atualizarHashRegistro(i, hashCalculado, linhaDigitada.substring(0, 3));

				} else if (linhaDigitada.startsWith("F6")) {
					atualizarHashRegistro(i, hashCalculado, linhaDigitada.substring(0, 4));
				} else if (linhaDigitada.startsWith("L")) {
					atualizarHashRegistro(i, hashCalculado, "L");
				} else {
					atualizarHashRegistro(i, hashCalculado, linhaDigitada.substring(0, 2));
				}
			}

		}
	}

	/**
	 * Both conversion hooks are empty, so no record preprocessing happens in either direction.
	 */
	protected final void antesDeTransformarObjDaDeclaracaoEmRegistrosTXT(RegistroTxt registro) {
	}

	protected final void antesDeTransformarTXTEmObjDaDeclaracao(String linha, String tipoRegistro,
			RegistroTxt registro) {
	}

}
