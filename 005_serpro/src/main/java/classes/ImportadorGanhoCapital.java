/*
 * Imports capital-gains data from one or more input files into the shared GanhosDeCapital model.
 * For each file, importar first checks a five-character checksum at the end of each line except
 * the last. It then checks a second checksum, computed over the first line's checksum and stored
 * in the first "99" record. Next it removes items already held for the CPF of the first "16"
 * record and reads each record type into model items. Properties, movable goods and shareholdings
 * must be read before the records that attach to them, because those records find their parent by
 * the renumbered item code, which the three ultimoItem fields keep consistent within a file.
 */
package classes;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ganhosdecapital.GanhosDeCapital;
import serpro.ppgd.irpf.ganhosdecapital.IdentificacaoDeclaranteGCAP;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosApuracao;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosCPGC;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCapQuota;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosReducaoPercentual;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosReforma;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;

public final class ImportadorGanhoCapital extends ImportadorBase {

	/**
	 * Model every import writes into, taken from the IRPFFacade singleton when the importer is
	 * built. Its lists also supply the last item numbers used for renumbering.
	 */
	private GanhosDeCapital ganhosDeCapital = IRPFFacade.getInstancia().getGanhosDeCapital();
	private File[] arquivosEntrada = null;
	private Arquivo[] arquivos = null;
	/**
	 * Last item number already in the property list when the current file began. It is cached on
	 * first use and cleared per file, and null means not yet read. The two fields below do the
	 * same for movable goods and shareholdings.
	 */
	private String ultimoItemImovel = null;
	private String ultimoItemMovel = null;
	private String ultimoItemSocietaria = null;
	/**
	 * CPF of the file being imported, kept so the error handlers can delete that CPF's items. It
	 * is cleared in finally after each file.
	 */
	private String cpfAtual = null;


	public ImportadorGanhoCapital(File[] arquivosEntrada) {
		this.arquivosEntrada = arquivosEntrada;
		// One ArquivoGanhoCapital per input path, in the same order, all built with the "ARQ_GCAP"
		// layout name.
		arquivos = new Arquivo[this.arquivosEntrada.length];
		for (int i = 0; i < arquivos.length; i++) {
			arquivos[i] = new ArquivoGanhoCapital(this, "ARQ_GCAP", this.arquivosEntrada[i].getPath());
		}
		setPadroesValidos(false);
		
	}
	
	public final void importar() {
		try {
			this.prepararImportacao();
			this.iniciarImportacao();

			for (Arquivo arquivo : arquivos) {
				try {
					// Cleared per file so the renumbering helpers re-read the last item numbers
					// from the model, which by now holds items from earlier files.
					ultimoItemImovel = null;
					ultimoItemMovel = null;
					ultimoItemSocietaria = null;

					//Verifica se o arquivo de entrada está corrompido
					Arquivo arq = arquivo;
					Iterator<Registro> iter;
					String linha;
					String hash;
					int j=0;
					int digito;
					String sDigitos = "";
					String hashCalc = "";
					String hashPrimeiraLinha = "";
					// Stops one short of the last line, so the final line is never checked against
					// a checksum of its own.
					for (int i = 0; i < arq.getLinhas().size() - 1; i++) {
						
						linha = (String) arq.getLinhas().get(i);
						// The last five characters are the stored checksum, and the hash is
						// computed over everything before them. A line shorter than five
						// characters makes substring throw, which the generic handler below treats
						// as a failed file.
						hash = linha.substring(linha.length() - 5);
						hashCalc = calcularHash(linha, linha.length() - 5);
						digito = 10 - hashCalc.length(); 
						sDigitos = "";
						for(j = 0; j< digito; j++){
							sDigitos+="0";
						}
					
						// Keeps the first line's stored checksum for the second check after the
						// loop.
						if (i == 0) {
							hashPrimeiraLinha += hash;
						}
						// A mismatch fails the file only when the whole line is letters and
						// digits. Any other character in the line lets the mismatch pass.
						if (!hash.equals(hashCalc)) {
							if(!temCaractereInvalido(linha))
								throw new ArquivoCorrompidoException("Arquivo corrompido");
						}
					}

					// Hashes the five stored characters of the first line and prefixes five zeros
					// to compare with NR_HASH. Example: stored "00010" gives 4*1+4*2+4*3+5*4+4*5 =
					// 64, so NR_HASH must be "0000000064".
					hash = "00000" + calcularHash(hashPrimeiraLinha, hashPrimeiraLinha.length());
					Registro reg;
					// Faz a validacao do segundo hash
					if (!(reg = (Registro) arq.getRegistros("99").get(0)).fieldByName(
							"NR_HASH").asString().equals(hash)) {
						throw new ArquivoCorrompidoException("Arquivo corrompido");
					}

					//recupera o CPF a ser importado
					arq = arquivo;
					// Only the first "16" record sets the CPF. If there is none, cpfAtual stays
					// null and no earlier data is deleted.
					if ((iter = arq.getRegistros("16").iterator()).hasNext()) {
						reg = (Registro)iter.next();
						cpfAtual = reg.fieldByName("NR_CPF").asString();
						// Existing items for this CPF are removed before reading, so importing the
						// same file again replaces its data rather than adding a second copy.
						if (ganhosDeCapital.existeItemPorCPF(cpfAtual))
							ganhosDeCapital.excluirItemPorCPF(cpfAtual);
					}

					// Importa dados dos bens's imoveis
					importarBensImoveis(arquivo);
					// Importa dados dos bens's moveis
					importarBensMoveis(arquivo);
					// Importa dados das participacoes societarias
					importarParticipacoesSocietarias(arquivo);
					// Importa apuracoes dos bens's imoveis e moveis
					importarApuracoes(arquivo);
					// Importa dados do CPGC
					importarAlienacoesCPGC(arquivo);
					// Importa dados das cotas de GCapital
					importarCotasGCap(arquivo);
					// Importa reducoes percentuais
					importarReducoesPercentuais(arquivo);
					// Importa reformas
					importarReformas(arquivo);
					// Importa Declarantes
					importarDeclarantes(arquivo);
					// Reached only when every import step for the file finished without throwing.
					concluirImportacao();
				} catch (ArquivoCorrompidoException e) {
					// Each of the three handlers does the same thing. It undoes the import, drops
					// what this file added under its CPF unless the CPF is blank, and rethrows
					// unless continuarAposErro allows moving on to the next file.
					desfazerImportacao();
					if (cpfAtual != null &&
							!cpfAtual.trim().equals(""))
						ganhosDeCapital.excluirItemPorCPF(cpfAtual);
					if (!continuarAposErro())
						throw e;
				} catch (IOException e) {
					desfazerImportacao();
					if (cpfAtual != null &&
							!cpfAtual.trim().equals(""))
						ganhosDeCapital.excluirItemPorCPF(cpfAtual);
					if (!continuarAposErro())
						throw e;
				} catch (Exception e) {
					desfazerImportacao();
					if (cpfAtual != null &&
							!cpfAtual.trim().equals(""))
						ganhosDeCapital.excluirItemPorCPF(cpfAtual);
					if (!continuarAposErro())
						throw e;
				} finally {
					// Cleared so a later file without a "16" record cannot delete the previous
					// file's CPF in its error handler.
					cpfAtual = null;
				}
			}
		} catch (Throwable t) {
			// Checked exceptions reach the caller unwrapped through relancar, even though importar
			// declares none.
			throw relancar(t);
		}
	}

	/**
	 * Percorre os registros de Bens Imoveis e armazena as informacoes no objeto
	 * correspondente
	 */
	private void importarBensImoveis(Arquivo f) {
		Iterator<Registro> iter;
		Registro reg;
		ItemDadosBemImovel b;
		// Each "60" record becomes one ItemDadosBemImovel appended to the property list, with its
		// item number shifted past items already in the model.
		for (iter = f.getRegistros("60").iterator(); iter.hasNext();) {
			reg = (Registro) iter.next();
			b = new ItemDadosBemImovel();

			b.getCpf().setConteudo(reg.fieldByName("NR_CPF").asString().trim());
			// If the property list is empty, this first call returns "01" whatever NR_ITEM says
			// and fixes the offset at zero for the rest of the file.
			b.getNumeroItem().setConteudo(proximoItemImovel(reg.fieldByName("NR_ITEM").asString().trim()));
			b.getCGCCPFAdquirente().setConteudo(reg.fieldByName("BEMIMOVELGC_NR_ADQUIR").asString().trim());
			b.getNomeAdquirente().setConteudo(reg.fieldByName("BEMIMOVELGC_NM_ADQUIR").asString().trim());
			b.getDescricaoBem().setConteudo(reg.fieldByName("BEMIMOVELGC_TX_BEM").asString().trim());
			b.getDescricaoOperacao().setConteudo(reg.fieldByName("BEMIMOVELGC_TX_OPER").asString().trim());
			b.getEnderecoLogradouro().setConteudo(reg.fieldByName("BEMIMOVELGC_NM_LOGRA").asString().trim());
			b.getEnderecoNumero().setConteudo(reg.fieldByName("BEMIMOVELGC_NR_NUMERO").asString().trim());
			b.getEnderecoComplemento().setConteudo(reg.fieldByName("BEMIMOVELGC_NM_COMPLEM").asString().trim());
			b.getEnderecoBairro().setConteudo(reg.fieldByName("BEMIMOVELGC_NM_BAIRRO").asString().trim());
			b.getEnderecoCEP().setConteudo(reg.fieldByName("BEMIMOVELGC_NR_CEP").asString().trim());
			b.getEnderecoMunicipio().setConteudo(reg.fieldByName("BEMIMOVELGC_NM_MUNICIP").asString().trim());
			b.getEnderecoUF().setConteudo(reg.fieldByName("BEMIMOVELGC_SG_UF").asString().trim());
			// Text fields are trimmed, while money and percentage fields are read with asValor.
			b.getCusto().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_CUSTO").asValor());
			b.getResultado1().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_RESULTVISTA").asValor());
			b.getIndReducaoUnica().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_PERCENTUNICO").asString().trim());
			b.getPercentualReducao().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_REDUNICO").asValor());
			b.getTotalReducaoDiferida().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_REDUCAO").asValor());
			b.getResultado2().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_RESULTREDUZIDO").asValor());
			b.getIndAlienacaoPrazo().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_PRAZO").asString().trim());
			b.getResultado3().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_RESULTPRAZO").asValor());
			b.getGanhoCapital().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_GANHODECAPITAL").asValor());
			b.getImpostoDevido().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_IMPOSTODEVIDO").asValor());
			b.getIsento().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_ISENTO").asValor());
			b.getExclusivo().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_EXCLUSIVO").asValor());
			b.getImpostoPago().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_IMPOSTOPAGO").asValor());
			b.getIndRedAmpliacaoReforma().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_P1").asString().trim());
			b.getIndRedAquisParcelada().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_P2").asString().trim());
			b.getIndConjuntoBensBaixoVlr().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_BAIXO").asString().trim());
			b.getIndPropriedadeOutroImov().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_OUTRIMO").asString().trim());
			b.getIndOutraAlienacao().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_OUTRALI").asString().trim());
			b.getIndBemIsentoPeqValor().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_PEQUENOVALOR").asString().trim());
			b.getIndUnicoImovel().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_UNICOIMOVEL").asString().trim());
			b.getIndFichaIdentif().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_FICHAIDENTIFICACAO").asString().trim());
			b.getIndFichaApuracao().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_FICHAAPURACAO").asString().trim());
			b.getIndFichaReducao().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_FICHAREDUCAO").asString().trim());
			b.getIndFichaPrazo().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_FICHAPRAZO").asString().trim());
			b.getIndFichaCalculo().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_FICHACALCULO").asString().trim());

			//MP 252
			b.getIndMP252().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_MP252").asString().trim());
			b.getIndReforma().setConteudo(reg.fieldByName("BEMIMOVELGC_IN_REFORMA").asString().trim());
			b.getFatorReducao60().setConteudo(reg.fieldByName("BEMIMOVELGC_FT_REDUCMP60").asValor());
			b.getValorReducao60().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_REDUCMP60").asValor());
			b.getValorResultadoAposReduc60().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_RESULTREDMP60").asValor());
			b.getFatorReducao35().setConteudo(reg.fieldByName("BEMIMOVELGC_FT_REDUCMP35").asValor());
			b.getValorReducao35().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_REDUCMP35").asValor());
			b.getValorResultadoAposReduc35().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_RESULTREDMP35").asValor());
			b.getValorAplicado().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_APLICA").asValor());
			b.getPercentualAplicado().setConteudo(reg.fieldByName("BEMIMOVELGC_PC_APLICA").asValor());
			b.getValorGanhoAposValorAplicado().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_GANHOAPOSAPLICA").asValor());
			b.getValorImpostoDevidoAposReAplicado().setConteudo(reg.fieldByName("BEMIMOVELGC_VR_IMPDEVAPLICA").asValor());

			// An empty deadline indicator becomes "N" when the calculation indicator is "S". Any
			// other combination is kept as read.
			if (b.getIndAlienacaoPrazo().isVazio() && b.getIndFichaCalculo().asString().equals("S"))
				b.getIndAlienacaoPrazo().setConteudo("N");

			// An empty acquirer name or description aborts the whole file through validarNaoVazio.
			// This item is not added, and items appended earlier are left for the error handler's
			// CPF cleanup.
			validarNaoVazio(b.getNomeAdquirente().asString());
			validarNaoVazio(b.getDescricaoBem().asString());

			// Must be in the list before the "63", "64", "66" and "68" records are read, since
			// those look the property up by item number.
			ganhosDeCapital.getBensImoveis().recuperarLista().add(b);
		}
	}

	/**
	 * Percorre os registros de Bens Moveis e armazena as informacoes no objeto
	 * correspondente
	 */
	private void importarBensMoveis(Arquivo f) {
		Iterator<Registro> iter;
		Registro reg;
		ItemDadosBemMovel b;
		// Same steps as the property import, applied to "61" records with fewer fields and the
		// movable-goods numbering.
		for (iter = f.getRegistros("61").iterator(); iter.hasNext();) {

			reg = (Registro) iter.next();
			b = new ItemDadosBemMovel();

			b.getCpf().setConteudo(reg.fieldByName("NR_CPF").asString().trim());
			b.getNumeroItem().setConteudo(proximoItemMovel(reg.fieldByName("NR_ITEM").asString().trim()));
			b.getCGCCPFAdquirente().setConteudo(reg.fieldByName("BEMMOVELGC_NR_ADQUIR").asString().trim());
			b.getNomeAdquirente().setConteudo(reg.fieldByName("BEMMOVELGC_NM_ADQUIR").asString().trim());
			b.getDescricaoBem().setConteudo(reg.fieldByName("BEMMOVELGC_TX_BEM").asString().trim());
			b.getDescricaoOperacao().setConteudo(reg.fieldByName("BEMMOVELGC_TX_OPER").asString().trim());
			b.getCusto().setConteudo(reg.fieldByName("BEMMOVELGC_VR_CUSTO").asValor());
			b.getResultado1().setConteudo(reg.fieldByName("BEMMOVELGC_VR_RESULTVISTA").asValor());
			b.getIndAlienacaoPrazo().setConteudo(reg.fieldByName("BEMMOVELGC_IN_PRAZO").asString().trim());
			b.getResultado2().setConteudo(reg.fieldByName("BEMMOVELGC_VR_RESULTPRAZO").asValor());
			b.getGanhoCapital().setConteudo(reg.fieldByName("BEMMOVELGC_VR_GANHODECAPITAL").asValor());
			b.getImpostoDevido().setConteudo(reg.fieldByName("BEMMOVELGC_VR_IMPOSTODEVIDO").asValor());
			b.getIsento().setConteudo(reg.fieldByName("BEMMOVELGC_VR_ISENTO").asValor());
			b.getExclusivo().setConteudo(reg.fieldByName("BEMMOVELGC_VR_EXCLUSIVO").asValor());
			b.getImpostoPago().setConteudo(reg.fieldByName("BEMMOVELGC_VR_IMPOSTOPAGO").asValor());
			b.getIndConjuntoBensBaixoVlr().setConteudo(reg.fieldByName("BEMMOVELGC_IN_BAIXO").asString().trim());
			b.getIndBemIsentoPeqValor().setConteudo(reg.fieldByName("BEMMOVELGC_IN_PEQUENOVALOR").asString().trim());
			b.getIndFichaIdentif().setConteudo(reg.fieldByName("BEMMOVELGC_IN_FICHAIDENTIFICACAO").asString().trim());
			b.getIndFichaApuracao().setConteudo(reg.fieldByName("BEMMOVELGC_IN_FICHAAPURACAO").asString().trim());
			b.getIndFichaPrazo().setConteudo(reg.fieldByName("BEMMOVELGC_IN_FICHAPRAZO").asString().trim());
			b.getIndFichaCalculo().setConteudo(reg.fieldByName("BEMMOVELGC_IN_FICHACALCULO").asString().trim());

			// Same deadline-indicator default as for properties.
			if (b.getIndAlienacaoPrazo().isVazio() && b.getIndFichaCalculo().asString().equals("S"))
				b.getIndAlienacaoPrazo().setConteudo("N");

			validarNaoVazio(b.getNomeAdquirente().asString());
			validarNaoVazio(b.getDescricaoBem().asString());

			ganhosDeCapital.getBensMoveis().recuperarLista().add(b);
		}
	}

	/**
	 * Percorre os registros de Part. Societarias e armazena as informacoes no
	 * objeto correspondente
	 */
	private void importarParticipacoesSocietarias(Arquivo f) {
		Iterator<Registro> iter;
		Registro reg;
		ItemDadosPSocietarias b;
		// Same steps applied to "62" records, using the shareholding numbering.
		for (iter = f.getRegistros("62").iterator(); iter.hasNext();) {

			reg = (Registro) iter.next();
			b = new ItemDadosPSocietarias();

			b.getCpf().setConteudo(reg.fieldByName("NR_CPF").asString().trim());
			b.getNumeroItem().setConteudo(proximoItemSocietaria(reg.fieldByName("NR_ITEM").asString().trim()));
			b.getCGCCPFAdquirente().setConteudo(reg.fieldByName("PARTSOCGC_NR_ADQUIR").asString().trim());
			b.getNomeAdquirente().setConteudo(reg.fieldByName("PARTSOCGC_NM_ADQUIR").asString().trim());
			b.getCNPJSociedade().setConteudo(reg.fieldByName("PARTSOCGC_NR_SOC").asString().trim());
			b.getNomeSociedade().setConteudo(reg.fieldByName("PARTSOCGC_NM_SOC").asString().trim());
			b.getCidadeSociedade().setConteudo(reg.fieldByName("PARTSOCGC_NM_CIDADE").asString().trim());
			b.getSiglaUF().setConteudo(reg.fieldByName("PARTSOCGC_SG_UF").asString().trim());
			b.getDataAlienacao().setConteudo(reg.fieldByName("PARTSOCGC_DT_ALIEN").asString().trim());
			b.getAlienacao().setConteudo(reg.fieldByName("PARTSOCGC_VR_ALIEN").asValor());
			b.getImpostoDevido().setConteudo(reg.fieldByName("PARTSOCGC_VR_IMPOSTO").asValor());
			b.getCusto().setConteudo(reg.fieldByName("PARTSOCGC_VR_CUSTO").asValor());
			b.getResultado1().setConteudo(reg.fieldByName("PARTSOCGC_VR_RESULTVISTA").asValor());
			b.getIndAlienacaoPrazo().setConteudo(reg.fieldByName("PARTSOCGC_IN_PRAZO").asString().trim());
			b.getResultado2().setConteudo(reg.fieldByName("PARTSOCGC_VR_RESULTPRAZO").asValor());
			b.getGanhoCapital().setConteudo(reg.fieldByName("PARTSOCGC_VR_GANHODECAPITAL").asValor());
			b.getImpostoDevido().setConteudo(reg.fieldByName("PARTSOCGC_VR_IMPOSTODEVIDO").asValor());
			b.getImpostoRendaFonte().setConteudo(reg.fieldByName("PARTSOCGC_VR_IMP_RENDA_FONTE").asValor());
			b.getImpostoAposComp().setConteudo(reg.fieldByName("PARTSOCGC_VR_IMP_DEV_APOS_COMP").asValor());
System.out.println("reg.fieldByName(ConstantesRepositorio.PARTSOCGC_VR_IMP_DEV_APOS_COMP).asValor()="+reg.fieldByName("PARTSOCGC_VR_IMP_DEV_APOS_COMP").asValor());
			b.getIsento().setConteudo(reg.fieldByName("PARTSOCGC_VR_ISENTO").asValor());
			b.getExclusivo().setConteudo(reg.fieldByName("PARTSOCGC_VR_EXCLUSIVO").asValor());
			b.getImpostoPago().setConteudo(reg.fieldByName("PARTSOCGC_VR_IMPOSTOPAGO").asValor());
			b.getIndConjuntoBensBaixoVlr().setConteudo(reg.fieldByName("PARTSOCGC_IN_BAIXO").asString().trim());
			b.getIndBemIsentoPeqValor().setConteudo(reg.fieldByName("PARTSOCGC_IN_PEQUENOVALOR").asString().trim());
			b.getIndFichaIdentif().setConteudo(reg.fieldByName("PARTSOCGC_IN_FICHAIDENTIFICACAO").asString().trim());
			b.getIndFichaCusto().setConteudo(reg.fieldByName("PARTSOCGC_IN_FICHACUSTO").asString().trim());
			b.getIndFichaApuracao().setConteudo(reg.fieldByName("PARTSOCGC_IN_FICHAAPURACAO").asString().trim());
			b.getIndFichaPrazo().setConteudo(reg.fieldByName("PARTSOCGC_IN_FICHAPRAZO").asString().trim());
			b.getIndFichaCalculo().setConteudo(reg.fieldByName("PARTSOCGC_IN_FICHACALCULO").asString().trim());
			b.getEspecie().setConteudo(reg.fieldByName("PARTSOCGC_IN_ESPECIE").asString().trim());

			if (b.getIndAlienacaoPrazo().isVazio() && b.getIndFichaCalculo().asString().equals("S"))
				b.getIndAlienacaoPrazo().setConteudo("N");

			// Here the company name, not a description, is the second required field.
			validarNaoVazio(b.getNomeAdquirente().asString());
			validarNaoVazio(b.getNomeSociedade().asString());

			ganhosDeCapital.getParticipacoesSocietarias().recuperarLista().add(b);
		}
	}

	/**
	 * Percorre os registros de Apuracoes e armazena as informacoes no objeto
	 * correspondente
	 */
	private void importarApuracoes(Arquivo f) {
		Iterator<Registro> iter;
		Registro reg;
		ItemDadosApuracao a;

		// Each "63" record is attached to an existing item instead of being added to a list.
		// CD_NATUR 1 targets a property, 2 a movable good, and any other code is read but dropped.
		for (iter = f.getRegistros("63").iterator(); iter.hasNext();) {
			reg = (Registro) iter.next();
			a = new ItemDadosApuracao();

			a.getCpf().setConteudo(reg.fieldByName("NR_CPF").asString().trim());
			a.getCodNatureza().setConteudo(reg.fieldByName("CD_NATUR").asString().trim());
			a.getDataAquisicao().setConteudo(reg.fieldByName("APURACAOGC_DT_AQUIS").asString().trim());
			a.getDataAlienacao().setConteudo(reg.fieldByName("APURACAOGC_DT_ALIEN").asString().trim());
			a.getAlienacao().setConteudo(reg.fieldByName("APURACAOGC_VR_ALIEN").asValor());
			a.getImpostoPago().setConteudo(reg.fieldByName("APURACAOGC_VR_PAGO").asValor());
			a.getImpostoDevido().setConteudo(reg.fieldByName("APURACAOGC_VR_IMPOSTO").asValor());
			a.getCustoPermuta().setConteudo(reg.fieldByName("APURACAOGC_VR_CUSTPERMUTA").asValor());
			a.getValorAplicado().setConteudo(reg.fieldByName("APURACAOGC_VR_APLICA").asValor());

			if (a.getCodNatureza().asInteger() == 1) {
				// Uses the same cached offset as the property import, so the number matches the
				// item created from the same NR_ITEM. Example: if the last property held was "03"
				// when the file began, NR_ITEM "2" gives "05" both here and in
				// importarBensImoveis.
				a.getNumeroItem().setConteudo(proximoItemImovel(reg.fieldByName("NR_ITEM").asString().trim()));
				ItemDadosBemImovel imovel = ganhosDeCapital.getBemImovelPorCodItem(a.getNumeroItem().asString());
				imovel.setDadosApuracao(a);
			} else if (a.getCodNatureza().asInteger() == 2) {
				a.getNumeroItem().setConteudo(proximoItemMovel(reg.fieldByName("NR_ITEM").asString().trim()));
				ItemDadosBemMovel movel = ganhosDeCapital.getBemMovelPorCodItem(a.getNumeroItem().asString());
				movel.setDadosApuracao(a);
			}
		}
	}

	/**
	 * Percorre os registros de Alienacoes do CPGC e armazena as informacoes no
	 * objeto correspondente
	 */
	private void importarAlienacoesCPGC(Arquivo f) {
		Iterator<Registro> iter;
		Registro reg;
		ItemDadosCPGC c;

		// Each "64" record is appended to the CPGC list of its parent item. Unlike apurations, any
		// code other than 1 or 2 is sent to a shareholding.
		for (iter = f.getRegistros("64").iterator(); iter.hasNext();) {
			reg = (Registro) iter.next();
			c = new ItemDadosCPGC();

			c.getCpf().setConteudo(reg.fieldByName("NR_CPF").asString().trim());
			c.getCodNatureza().setConteudo(reg.fieldByName("CD_NATUR").asString().trim());
			c.getMesRecebimento().setConteudo(reg.fieldByName("ALIENACAOGC_NR_MES").asString().trim());
			c.getRecebido().setConteudo(reg.fieldByName("ALIENACAOGC_VR_RECEB").asValor());
			c.getPercentDiferimento().setConteudo(reg.fieldByName("ALIENACAOGC_PC_DIFER").asValor());
			c.getGanhoCapital().setConteudo(reg.fieldByName("ALIENACAOGC_VR_GANHO").asValor());
			c.getImpostoDevido().setConteudo(reg.fieldByName("ALIENACAOGC_VR_IMPDEV").asValor());
			c.getImpostoRendaFonte().setConteudo(reg.fieldByName("ALIENACAOGC_VR_IMP_RENDA_FONTE").asValor());
			c.getImpostoAposComp().setConteudo(reg.fieldByName("ALIENACAOGC_VR_IMP_DEV_APOS_COMP").asValor());
			c.getImpostoPago().setConteudo(reg.fieldByName("ALIENACAOGC_VR_IMPPAGO").asValor());
			c.getAplicado().setConteudo(reg.fieldByName("ALIENACAOGC_VR_APLICA").asValor());
			c.getPercentAplica().setConteudo(reg.fieldByName("ALIENACAOGC_PC_APLICA").asValor());
			c.getGanhoAposAplica().setConteudo(reg.fieldByName("ALIENACAOGC_VR_GANHOAPOSAPLICA").asValor());
			c.getImpDevAplica().setConteudo(reg.fieldByName("ALIENACAOGC_VR_IMPDEVAPLICA").asValor());

			String sCodigoItem;
			if (c.getCodNatureza().asInteger() == 1) {
				sCodigoItem = proximoItemImovel(reg.fieldByName("NR_ITEM").asString().trim());
				c.getNumeroItem().setConteudo(sCodigoItem);
				ItemDadosBemImovel imovel = ganhosDeCapital.getBemImovelPorCodItem(c.getNumeroItem().asString());
				imovel.getColCPGC().recuperarLista().add(c);
			} else if (c.getCodNatureza().asInteger() == 2) {
				sCodigoItem = proximoItemMovel(reg.fieldByName("NR_ITEM").asString().trim());
				c.getNumeroItem().setConteudo(sCodigoItem);
				ItemDadosBemMovel movel = ganhosDeCapital.getBemMovelPorCodItem(c.getNumeroItem().asString());
				movel.getColCPGC().recuperarLista().add(c);
			} else {
				sCodigoItem = proximoItemSocietaria(reg.fieldByName("NR_ITEM").asString().trim());
				c.getNumeroItem().setConteudo(sCodigoItem);
				ItemDadosPSocietarias socData = ganhosDeCapital.getPartSocPorCodItem(c.getNumeroItem().asString());
				socData.getColCPGC().recuperarLista().add(c);
			}
		}
	}

	/**
	 * recupera as informacoes das cotas de ganho de capital e atualiza os
	 * objetos ja recuperados
	 */
	private void importarCotasGCap(Arquivo f) {
		Iterator<Registro> iter;
		Registro reg;
		ItemDadosGCapQuota q;

		// Each "65" record belongs to a shareholding and is appended to that item's quota list.
		for (iter = f.getRegistros("65").iterator(); iter.hasNext();) {
			reg = (Registro) iter.next();
			q = new ItemDadosGCapQuota();

			q.getCpf().setConteudo(reg.fieldByName("NR_CPF").asString().trim());
			String sCodigoItem = proximoItemSocietaria(reg.fieldByName("NR_ITEM").asString().trim());
			q.getNumeroItem().setConteudo(sCodigoItem);
			q.getCodigoEspecie().setConteudo(reg.fieldByName("CUSTOPSGC_CD_ESPECIE").asString().trim());
			// The quantity is stored as trimmed text, not read with asValor.
			q.getQuantidadeAlienada().setConteudo(reg.fieldByName("CUSTOPSGC_QT_ALIEN").asString().trim());
			q.getValorPonderado().setConteudo(reg.fieldByName("CUSTOPSGC_VR_PONDER").asValor());
			q.getValorCusto().setConteudo(reg.fieldByName("CUSTOPSGC_VR_CUSTO").asValor());

			ItemDadosPSocietarias socData = ganhosDeCapital.getPartSocPorCodItem(q.getNumeroItem().asString());
			socData.getColGCapQuota().recuperarLista().add(q);
		}
	}

	/**
	 * recupera as informacoes sobre reducoes percentuais e atualiza os objetos
	 * jah recuperados
	 */
	private void importarReducoesPercentuais(Arquivo f) {
		Iterator<Registro> iter;
		Registro reg;
		ItemDadosReducaoPercentual r;

		// Each "66" record is appended to the reduction list of the property with the same
		// renumbered item.
		for (iter = f.getRegistros("66").iterator(); iter.hasNext();) {
			reg = (Registro) iter.next();
			r = new ItemDadosReducaoPercentual();

			r.getCpf().setConteudo(reg.fieldByName("NR_CPF").asString().trim());
			String sCodigoItem = proximoItemImovel(reg.fieldByName("NR_ITEM").asString().trim());
			r.getNumeroItem().setConteudo(sCodigoItem);
			r.getAno().setConteudo(reg.fieldByName("REDUCAOGC_NR_ANO").asString().trim());
			r.getParcela().setConteudo(reg.fieldByName("REDUCAOGC_VR_PARCELA").asValor());
			r.getCoeficienteCusto().setConteudo(reg.fieldByName("REDUCAOGC_PC_COEF").asValor());
			r.getPassivelReducao().setConteudo(reg.fieldByName("REDUCAOGC_VR_PASRED").asValor());
			r.getPercentualReducao().setConteudo(reg.fieldByName("REDUCAOGC_PC_REDUC").asValor());
			r.getReducao().setConteudo(reg.fieldByName("REDUCAOGC_VR_REDUC").asValor());

			ItemDadosBemImovel bemImovel = ganhosDeCapital.getBemImovelPorCodItem(r.getNumeroItem().asString());
			bemImovel.getColReducao().recuperarLista().add(r);
		}
	}

	/**
	 * recupera as informacoes sobre reformas e atualiza os objetos
	 * correspondentes
	 */
	private void importarReformas(Arquivo f) {
		Iterator<Registro> iter;
		Registro reg;
		ItemDadosReforma r;

		// Each "68" record is appended to the renovation list of the property with the same
		// renumbered item.
		for (iter = f.getRegistros("68").iterator(); iter.hasNext();) {
			reg = (Registro) iter.next();
			r = new ItemDadosReforma();

			r.getCpf().setConteudo(reg.fieldByName("NR_CPF").asString().trim());
			String sCodigoItem = proximoItemImovel(reg.fieldByName("NR_ITEM").asString().trim());
			r.getNumeroItem().setConteudo(sCodigoItem);
			r.getAno().setConteudo(reg.fieldByName("REFORMAGC_NR_ANO").asString().trim());
			r.getMes().setConteudo(reg.fieldByName("REFORMAGC_NR_MES").asString().trim());
			r.getParcela().setConteudo(reg.fieldByName("REFORMAGC_VR_PARCELA").asValor());
			r.getCoeficienteCusto().setConteudo(reg.fieldByName("REFORMAGC_PC_PARC").asValor());
			r.getPercentualReducao60().setConteudo(reg.fieldByName("REFORMAGC_PC_RED60").asValor());
			r.getPercentualReducao35().setConteudo(reg.fieldByName("REFORMAGC_PC_RED35").asValor());
			r.getValorReducao60().setConteudo(reg.fieldByName("REFORMAGC_VR_RED60").asValor());
			r.getValorReducao35().setConteudo(reg.fieldByName("REFORMAGC_VR_RED35").asValor());
			ItemDadosBemImovel bemImovel = ganhosDeCapital.getBemImovelPorCodItem(r.getNumeroItem().asString());
			bemImovel.getColReforma().recuperarLista().add(r);
		}
	}

	/**
	 * Adds one declarant per "16" record, whereas importar reads only the first "16" record for
	 * the CPF. It runs last, so a failure in an earlier step means this method adds nothing for
	 * the file.
	 */
	private void importarDeclarantes(Arquivo f){
		Iterator<Registro> iter;
		Registro reg;
		IdentificacaoDeclaranteGCAP gcap=null;
		for (iter = f.getRegistros("16").iterator(); iter.hasNext();) {
			reg = (Registro)iter.next();
			gcap = new IdentificacaoDeclaranteGCAP();

			gcap.getCpf().setConteudo(reg.fieldByName("NR_CPF").asString().trim());
			gcap.getNome().setConteudo(reg.fieldByName("NM_NOME").asString().trim());
			gcap.getValorExclusivo().setConteudo(reg.fieldByName("VR_EXCLUSIVO").asValor());
			gcap.getValorImpostoPago().setConteudo(reg.fieldByName("VR_IMPOSTOPAGO").asValor());
			gcap.getValorPequeno().setConteudo(reg.fieldByName("VR_PEQUENO").asValor());
			gcap.getValorReducao().setConteudo(reg.fieldByName("VR_REDUCAO").asValor());
			gcap.getValorUnicoImovel().setConteudo(reg.fieldByName("VR_UNICOIMOVEL").asValor());
			ganhosDeCapital.getDeclarantes().recuperarLista().add(gcap);
		}

	}

	/**
	 * Indica se a linha possui algum caractere que nao seja letra nem digito
	 */
	private static boolean temCaractereInvalido(String line) {
		// Stops at the first character that is neither a letter nor a digit, as judged by
		// Character. An empty line returns false.
		boolean isInvalid = false;
		for (int i = 0; i < line.length() && !isInvalid; i++) {
			char ch = line.charAt(i);
			if (!Character.isLetter(ch) && !Character.isDigit(ch))
				isInvalid = true;
		}
		return isInvalid;
	}

	/**
	 * Verifica se o arquivo tentando importar possui um CPF já existente
	 */
	public final boolean possuiCpfExistente() {
		// Loads every file and checks the CPF of its first "16" record against the model. It keeps
		// looping after a match, so every file is loaded either way, and it returns true if any
		// file matched.
		boolean encontrou = false;
		for (Arquivo arquivo : arquivos) {
			arquivo.carregar();
			Iterator<Registro> iter;
			Registro reg;
			if ((iter = arquivo.getRegistros("16").iterator()).hasNext()) {
				reg = (Registro)iter.next();
				// Read untrimmed, the same way importar reads it, so both compare the same value
				// against the model.
				String cpf = reg.fieldByName("NR_CPF").asString();
				if (ganhosDeCapital.existeItemPorCPF(cpf)) {
					encontrou = true;
				}
			}
		}
		return encontrou;
	}

	
	// numera o item somando o numero lido ao ultimo item ja existente na lista
	private String proximoItemImovel(String i) {
		// Shifts a file's item number by the last number already in the model. With a non-empty
		// list, the last item's number is cached on the first call per file and added to the
		// parsed input, and results under 10 get a leading zero. Example: cache "03" and input
		// "12" give "15". With an empty list, it returns "01" and caches "00", so later calls in
		// the same file add nothing.
		int tamanho = ganhosDeCapital.getBensImoveis().recuperarLista().size();
		if (tamanho > 0) {
			if (ultimoItemImovel == null) {
				ultimoItemImovel = ((ItemDadosBemImovel) ganhosDeCapital.getBensImoveis().recuperarLista()
						.get(tamanho - 1)).getNumeroItem().asString();
			}
			// Integer.parseInt throws NumberFormatException on a blank or non-numeric value, which
			// fails the file.
			int ultimo = Integer.parseInt(ultimoItemImovel);
			int pi = Integer.parseInt(i) + ultimo;
			if (pi < 10)
				return "0" + pi;
			return "" + pi;
		}
		ultimoItemImovel = "00";
		return "01";
	}

	/**
	 * Same numbering as proximoItemImovel, using the movable-goods list and its own cache.
	 */
	private String proximoItemMovel(String i) {
		int tamanho = ganhosDeCapital.getBensMoveis().recuperarLista().size();
		if (tamanho > 0) {
			if (ultimoItemMovel == null) {
				ultimoItemMovel = ((ItemDadosBemMovel) ganhosDeCapital.getBensMoveis().recuperarLista()
						.get(tamanho - 1)).getNumeroItem().asString();
			}
			int ultimo = Integer.parseInt(ultimoItemMovel);
			int pi = Integer.parseInt(i) + ultimo;
			if (pi < 10)
				return "0" + pi;
			return "" + pi;
		}
		ultimoItemMovel = "00";
		return "01";
	}

	/**
	 * Same numbering as proximoItemImovel, using the shareholding list and its own cache.
	 */
	private String proximoItemSocietaria(String i) {
		int tamanho = ganhosDeCapital.getParticipacoesSocietarias().recuperarLista().size();
		if (tamanho > 0) {
			if (ultimoItemSocietaria == null) {
				ultimoItemSocietaria = ((ItemDadosPSocietarias) ganhosDeCapital.getParticipacoesSocietarias()
						.recuperarLista().get(tamanho - 1)).getNumeroItem().asString();
			}
			int ultimo = Integer.parseInt(ultimoItemSocietaria);
			int pi = Integer.parseInt(i) + ultimo;
			if (pi < 10)
				return "0" + pi;
			return "" + pi;
		}
		ultimoItemSocietaria = "00";
		return "01";
	}

	
	private String calcularHash(String vData, int vSize) {
		// A null result never equals a stored checksum, so the caller's comparison fails.
		if (vData == null || vSize <= 0) {
			return null;
		}
		String sAux = "00000";
		int k = 1;
		long dAux = 0;

		for (int i = 0; i < vSize; i++) {
			// The cast binds before % and *: each char is narrowed to a byte, reduced mod 11, then
			// weighted by k, which cycles from 1 to 29. Chars above 127 become negative bytes, so
			// a term can be negative. Example: "AB" gives 65%11*1 + 66%11*2 = 10 + 0 = 10.
			dAux += (byte) vData.charAt(i) % 11 * k;
			k++;

			if (k > 29) {
				k = 1;
			}
		}
		
		sAux = dAux + "";
		
		int tamanhoMaximo = 5; // hash tem 5 caracteres
		int tamanho = sAux.length();
		// A sum of up to five digits is left-padded to five characters, so 10 becomes "00010". A
		// longer sum keeps only its last five digits, so 1234567 becomes "34567".
		if ((tamanho) <= tamanhoMaximo){
			int diferenca = tamanhoMaximo - tamanho;
			for(int i = 0; i < diferenca; i++){
				sAux = "0"+sAux;
			}
			return sAux;
		} 
		sAux = sAux.substring(tamanho-tamanhoMaximo);
		return sAux;
	}
	
	/**
	 * A null argument throws NullPointerException from trim, and whitespace alone counts as empty.
	 * The failure goes through relancar, so callers see a plain Exception without declaring it.
	 */
	private static final void validarNaoVazio(String str) {
		if ("".equals(str.trim()))
			throw relancar(new Exception("Erro ao importar o Ganho de Capital"));
	}

	// relanca qualquer excecao sem precisar declara-la
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException relancar(Throwable t) throws T {
		// The unchecked cast lets T be inferred as RuntimeException at the call site, so any
		// Throwable is thrown as is without a throws clause. The method never returns, and its
		// RuntimeException return type only lets callers write throw relancar(t).
		throw (T) t;
	}
}
