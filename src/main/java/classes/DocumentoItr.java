package classes;

import lombok.SneakyThrows;
import serpro.ppgd.formatosexternos.txt.DocumentoTXTDefault;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.negocio.util.TabelaMensagens;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.negocio.util.Validador;

/**
 * Classe para carregar o documento ITR TXT a partir de um arquivo.
 */
public final class DocumentoItr extends DocumentoTXTDefault
{
	/** Último HASHCODE_ACUMULADO gravado no registro ITR. */
	private String ultimoHash;

	public DocumentoItr(String identificador, String caminhoArquivo)
	{
		super(identificador, caminhoArquivo);
		// Called for its side effect, making sure the message table is loaded before any
		// validation message is looked up.
		TabelaMensagens.getTabelaMensagens();
		this.ultimoHash = "";
	}


	@Override
	protected final void antesDeTransformarObjDaDeclaracaoEmRegistrosTXT(RegistroTxt registroTxt)
	{
	}


	@Override
	protected final void antesDeTransformarTXTEmObjDaDeclaracao(String tipoRegistro, String numLinha, RegistroTxt registroTxt)
	{
	}
	
	/**
	 * Hashes line 0, the ITR header, prefixed with the upper-cased file name cut to 8 characters
	 * plus its extension, so renaming the file breaks validation.
	 */
	private void atualizarHashItr(boolean checar)
	{
		String nomeEditado, nome = UtilitariosArquivo.extraiNomeArquivo(this.getPath()).toUpperCase();

		// Remove a extensão
		nomeEditado = UtilitariosArquivo.extraiNomeAquivoSemExtensao(nome);

		// Corta o nome do arquivo para não ultrapassar 8 caracteres
		if (nomeEditado.length() > 8)
		{
			nomeEditado = nomeEditado.substring(0, 8);
		}

		// Concatena a extensão do arquivo ao nome modificado
		nomeEditado = nomeEditado.concat(UtilitariosArquivo.extraiExtensaoAquivo(nome));
		final String str = nomeEditado;
		
		// The last 10 characters of every line hold its hash and are left out of the hashed data.
		final String registro = (String) this.arquivo().get(0);
		
		final EstadoChecksum acumulo = new EstadoChecksum();
		final CalculadoraHash parser = new CalculadoraHash();

		final StringBuffer linha = new StringBuffer(str);
		linha.append(registro.substring(0, registro.length() - 10));

		parser.atualizar(linha.toString(), linha.length(), acumulo);

		final String hashRecebido = registro.substring(registro.length() - 10, registro.length());
		final String aCalcular = parser.getHash();

		if (checar)
		{
			verificarHash(hashRecebido, aCalcular);
		}
		else
		{
			gravarHashRegistro(0, aCalcular, "ITR");
		}
	}
	
	@SneakyThrows
	private static void verificarHash(String hashRecebido, String aCalcular) {
		if (!hashRecebido.equals(aCalcular)) {
			// Code "900045" is the single error used for every hash mismatch in this class.
			throw new GeracaoTxtException(Mensagens.getMensagem("900045"));
		}
	}
	
	/**
	 * Rebuilds the line as a typed record so HASHCODE is written in its defined field, then puts
	 * it back at posicao.
	 */
	private void gravarHashRegistro(final int posicao, final String aCalcular, final String registro) {
		RegistroTxt registroTxt = new RegistroTxt(this.getTipoArquivo(), registro);
		registroTxt.setLinha((String) this.arquivo().get(posicao));
		registroTxt.fieldByName("HASHCODE").set(aCalcular);
		atualizarRegistros(posicao, registroTxt);
	}

	/**
	 * Realiza o processamento das linhas do documento, verificando ou gravando os campos de HASH.
	 * 
	 * @param validar <code>true</code> para verificar os hashes, <code>false</code> para recalculá-los e gravá-los
	 */
	@SneakyThrows
	public final void processarArquivo(boolean validar)
	{
		// This accumulator carries the running declaration hash across lines; valor holds its
		// state between calls.
		final EstadoChecksum acumulo = new EstadoChecksum();
		final CalculadoraHash parser = new CalculadoraHash();
		long valor = 0L;
		String converter;
		String ultimoHashCalculado = "";
		int contadorLinhaF = 0;
		int contadorLinhaL = 0;
		final StringBuffer hashRetif2008 = new StringBuffer();
		if (validar)
		{
			atualizarHashItr(true);
		}
		// Skips the first line (ITR header) and the last (R9 trailer); both are handled outside
		// the loop.
		for (int i = 1; i < this.arquivo().size() - 1; i++)
		{
			String registroBkp;
			registroBkp = (String) this.arquivo().get(i);
			if (registroBkp.startsWith("L"))
			{
				contadorLinhaL++;
			}
			else if (registroBkp.startsWith("F"))
			{
				contadorLinhaF++;
			}
			converter = registroBkp.substring(0, registroBkp.length() - 10);
			// L and R9 lines stay out of the declaration hash; the T9 summary is handled in its
			// own branch.
			if (!converter.startsWith("L") && !converter.startsWith("R9"))
			{
				if (!converter.startsWith("T9"))
				{
					// Calcula o HASHCODE individual da linha
					final CalculadoraHash parserLinha = new CalculadoraHash();
					final EstadoChecksum acumuloLinha = new EstadoChecksum();
					acumuloLinha.definirEstado(0L);
					final String dado_aCalcular = registroBkp.substring(0, registroBkp.length() - 10);
					parserLinha.atualizar(dado_aCalcular, dado_aCalcular.length(), acumuloLinha);
					final String hashRecebido = registroBkp.substring(registroBkp.length() - 10, registroBkp.length());
					final String aCalcular = parserLinha.getHash();
					if (validar)
					{
						verificarHash(hashRecebido, aCalcular);
					}
					else if (registroBkp.startsWith("F3"))
					{
						gravarHashRegistro(i, aCalcular, registroBkp.substring(0, 3));
					}
					else if (registroBkp.startsWith("F6"))
					{
						gravarHashRegistro(i, aCalcular, registroBkp.substring(0, 4));
					}
					else
					{
						gravarHashRegistro(i, aCalcular, registroBkp.substring(0, 2));
					}
					// Collects each line hash in file order; T9 hashes this concatenation, so
					// reordering lines changes the T9 value.
					hashRetif2008.append(aCalcular);
				}
				else
				{
					// Hash de todos os registros que não são L, calculado sobre os
					// hashes individuais das linhas anteriores ao T9
					final CalculadoraHash parser2 = new CalculadoraHash();
					parser2.atualizar(hashRetif2008.toString(), hashRetif2008.toString().length(), new EstadoChecksum());

					final String hash = parser2.getHash();

					final RegistroTxt registroRetif = new RegistroTxt(this.getTipoArquivo(), "T9");
					registroRetif.setLinha(registroBkp);

					final String hashRetif = registroRetif.fieldByName("HASH DECLARACAO").asString();
					if (validar)
					{
						verificarHash(hashRetif, hash);
					}
					else
					{
						final RegistroTxt registroT9 = new RegistroTxt(this.getTipoArquivo(), "T9");
						registroT9.setLinha((String) this.arquivo().get(i));
						registroT9.fieldByName("HASH DECLARACAO").set(hash);
						// Only F lines counted before this T9 are written as the record count.
						registroT9.fieldByName("QTD REGISTROS").set(String.valueOf(contadorLinhaF));
						// Agora, calcula o HASHCODE desse registro
						final EstadoChecksum acumulo2 = new EstadoChecksum();
						final CalculadoraHash parserT9 = new CalculadoraHash();

						acumulo2.definirEstado(0L);
						final String linha = registroT9.getLinha();
						final String dado_aCalcular = linha.substring(0, linha.length() - 10);

						parserT9.atualizar(dado_aCalcular, dado_aCalcular.length(), acumulo2);
						final String hashCalculado2 = parserT9.getHash();
						registroT9.fieldByName("HASHCODE").set(hashCalculado2);
						this.atualizarRegistros(i, registroT9);
					}
				}
				// Acumula a linha, já atualizada, no hash acumulado da declaração
				final String registroAtual = (String) this.arquivo().get(i);
				final String linha = registroAtual.substring(0, registroAtual.length() - 10);
				// A zero state is treated as "not started" and is not restored into the
				// accumulator.
				if (valor != 0L)
				{
					acumulo.definirEstado(valor);
				}
				valor = parser.atualizar(registroAtual, registroAtual.length(), acumulo);

				final String resultado = parser.getHash();
				// T9 closes the declaration part: the accumulated value goes into the ITR header,
				// which is then rehashed.
				if (linha.startsWith("T9"))
				{
					//Checa o HashCode gerado.
					if (validar)
					{
						final RegistroTxt registroItr = new RegistroTxt(this.getTipoArquivo(), "ITR");
						registroItr.setLinha((String) this.arquivo().get(0));
						final String hashCodeAcumulado = registroItr.fieldByName("HASHCODE_ACUMULADO").asString();
						if (!hashCodeAcumulado.equals(resultado))
						{
							throw new GeracaoTxtException(Mensagens.getMensagem("900045"));
						}
					}
					else
					{
						final RegistroTxt registroItr = new RegistroTxt(this.getTipoArquivo(), "ITR");
						registroItr.setLinha((String) this.arquivo().get(0));
						//Setando Hashcode de declaracao original em campo da ITR
						registroItr.fieldByName("HASHCODE_ACUMULADO").set(resultado);
						// Kept for the L36 and L37 lines further on, so T9 must come before them
						// in the file.
						this.ultimoHash = resultado;
						this.atualizarRegistros(0, registroItr);
						atualizarHashItr(false);
					}
					ultimoHashCalculado = resultado;
				}
			}
			else if (converter.startsWith("L"))
			{
				// Linhas L: recebem o último hash acumulado e entram apenas no hash do recibo
				String registroL = (String) this.arquivo().get(i);
				String dadoL = registroL.substring(0, registroL.length() - 10);
				if (!validar && registroL.startsWith("L36"))
				{
					final StringBuffer registroEditado = new StringBuffer(registroL);
					final String hashFormatado = UtilitariosString.formataComPontos(this.ultimoHash, 2);
					// Overwrites the text from column 3 with the dotted hash, keeping the line
					// length.
					registroEditado.replace(3, 3 + hashFormatado.length(), hashFormatado);
					this.arquivo().set(i, registroEditado.toString());
					registroL = (String) this.arquivo().get(i);
					dadoL = registroL.substring(0, registroL.length() - 10);
				}
				else if (!validar && registroL.startsWith("L37"))
				{
					// Último hash seguido de dois dígitos verificadores módulo 11
					final StringBuffer registroEditado = new StringBuffer(registroL);
					final int digito1 = Validador.calcularModulo11(this.ultimoHash, null, 2);
					final String digitos1 = String.valueOf(digito1);
					final int digito2 = Validador.calcularModulo11(this.ultimoHash + digito1, null, 2);
					final String digitos = digitos1 + digito2;
					final String hashFormatado = UtilitariosString.formataComPontos(this.ultimoHash + digitos, 2);
					// Same overwrite starting at column 32, with the two check digits added after
					// the hash.
					registroEditado.replace(32, 32 + hashFormatado.length(), hashFormatado);
					this.arquivo().set(i, registroEditado.toString());
					registroL = (String) this.arquivo().get(i);
					dadoL = registroL.substring(0, registroL.length() - 10);
				}
				final CalculadoraHash parserL = new CalculadoraHash();
				final EstadoChecksum acumuloL = new EstadoChecksum();
				acumuloL.definirEstado(0L);
				parserL.atualizar(dadoL, dadoL.length(), acumuloL);
				final String hashL = parserL.getHash();
				if (validar)
				{
					verificarHash(registroL.substring(registroL.length() - 10), hashL);
				}
				else
				{
					gravarHashRegistro(i, hashL, registroL.substring(0, 1));
				}
				final String registroAtualizado = (String) this.arquivo().get(i);
				if (valor != 0L)
				{
					acumulo.definirEstado(valor);
				}
				valor = parser.atualizar(registroAtualizado, registroAtualizado.length(), acumulo);
				ultimoHashCalculado = parser.getHash();
			}
		}
		// Only L lines are counted for the R9 record count.
		final String registroBkp2 = String.valueOf(contadorLinhaL);
		// Agora, calcula o HASHCODE desse registro
		final EstadoChecksum acumulo2 = new EstadoChecksum();
		final CalculadoraHash parser2 = new CalculadoraHash();

		final RegistroTxt registroR9 = new RegistroTxt(this.getTipoArquivo(), "R9");
		registroR9.setLinha((String) this.arquivo().get(this.arquivo().size() - 1));

		if (!validar)
		{
			registroR9.fieldByName("HASH RECIBO").set(ultimoHashCalculado);
			registroR9.fieldByName("QTD REGISTROS").set(registroBkp2);

			acumulo2.definirEstado(0L);
			final String linha = registroR9.getLinha();
			final String dado_aCalcular = linha.substring(0, linha.length() - 10);

			parser2.atualizar(dado_aCalcular, dado_aCalcular.length(), acumulo2);
			final String hashCalculado2 = parser2.getHash();
			// The trailer fields are stored first, then its own hash is written over the updated
			// line.
			this.atualizarRegistros(this.arquivo().size() - 1, registroR9);
			gravarHashRegistro(this.arquivo().size() - 1, hashCalculado2, "R9");
		}
	}


	/**
	 * Hashes every line on its own, headers and trailers included; nothing is accumulated across
	 * lines.
	 */
	public final void recalcularHashes(boolean validar)
	{
		String str;
		for (int i = 0; i < this.arquivo().size(); i++)
		{
			final String registro = ((String) this.arquivo().get(i));
			final CalculadoraHash parser = new CalculadoraHash();
			final EstadoChecksum acumulo = new EstadoChecksum();
			final String linha = registro.substring(0, registro.length() - 10);
			acumulo.definirEstado(0L);
			parser.atualizar(linha, linha.length(), acumulo);
			final String hashRecebido = registro.substring(registro.length() - 10, registro.length());
			final String aCalcular = parser.getHash();
			// Verifica o resultado
			if (validar)
			{
				verificarHash(hashRecebido, aCalcular);
			}
			else if (registro.startsWith("F3"))
			{
				str = registro.substring(0, 3);
				gravarHashRegistro(i, aCalcular, str);
			}
			else if (registro.startsWith("F6"))
			{
				str = registro.substring(0, 4);
				gravarHashRegistro(i, aCalcular, str);
			}
			else if (registro.startsWith("L"))
			{
				gravarHashRegistro(i, aCalcular, "L");
			}
			else
			{
				gravarHashRegistro(i, aCalcular, registro.substring(0, 2));
			}
		}
	}
}
