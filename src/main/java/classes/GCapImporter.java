/*
 * Loads a capital-gains statement in two steps that must run in order. readAndVerify reads the
 * file's first line and checks it against the hash embedded in it. importData then parses that
 * text into a GanhosDeCapital, adds a declarant, links every movable, immovable and societary item
 * whose CPF is empty to it, and sums those items' consolidated amounts into it. The pending text
 * lives in fileContent, which importData clears after parsing, so each read supports one import.
 * Checked exceptions from both steps leave undeclared through sneakyThrow.
 */
package classes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.ganhosdecapital.GanhosDeCapital;
import serpro.ppgd.irpf.ganhosdecapital.IdentificacaoDeclaranteGCAP;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosCPGC;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCapQuota;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;

public final class GCapImporter {

  /**
   * Holds the single line read by readAndVerify. A null value means nothing is pending, either
   * before the first read or after importData has consumed the text.
   */
  private String fileContent = null;
  
  public final void readAndVerify(File file){
		BufferedReader bufferedReader = null;
		try{
			try {
				// The file is decoded as ISO-8859-1. A failure to open it is wrapped in an
				// Exception that carries a readable message and the cause.
				bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "ISO-8859-1"));
			} catch (IOException exc) {
				exc.printStackTrace();
				throw new Exception("Ocorreu um erro durante leitura do arquivo.", exc);
			} 
			try {
			  // Only the first line is kept, so the whole XML document must sit on one line. The
			  // reader is closed even when readLine fails.
			  fileContent = bufferedReader.readLine();
			} finally {
				bufferedReader.close();
			}    
			
			//gerando o hash do conteúdo do arquivo
			StringBuilder hashContent = new StringBuilder();
			String tagWithoutSlash = "<demonstrativo>", tag = "</demonstrativo>";
			// The hash input is the text between the first <demonstrativo> and the last
			// </demonstrativo>, followed by the text inside the last dataHoraCarga element. If an
			// end tag is absent, lastIndexOf gives -1 and substring throws; that exception
			// propagates unchanged.
			int firstIndex = fileContent.indexOf(tagWithoutSlash), lastIndex = fileContent.lastIndexOf(tag);
			hashContent.append(fileContent.substring(firstIndex + tagWithoutSlash.length(), lastIndex));
			
			tagWithoutSlash = "<dataHoraCarga>";
			tag = "</dataHoraCarga>";
			firstIndex = fileContent.lastIndexOf(tagWithoutSlash);
			lastIndex = fileContent.lastIndexOf(tag);
			hashContent.append(fileContent.substring(firstIndex + tagWithoutSlash.length(), lastIndex));
		  
			String ss = hashContent.toString();
			EstadoChecksum state = new EstadoChecksum();
			CalculadoraHash hs = new CalculadoraHash();
			// The checksum state starts at zero, and the whole concatenated string goes into a
			// single atualizar call together with its length. getHash then replaces ss with the
			// computed hash string.
			state.definirEstado(0L);
			hs.atualizar(ss, ss.length(), state);
			ss = hs.getHash();
			//fim da geração do hash
			
			//obtendo o hashing já embutido no arquivo
			tagWithoutSlash = "<hashDemonstrativo><string>";
			tag = "</string></hashDemonstrativo>";
			// The expected value is the text inside the last hashDemonstrativo/string pair.
			// String.equals is exact, so any difference, even in case or spacing, rejects the file
			// and names it in the message.
			firstIndex = fileContent.lastIndexOf(tagWithoutSlash);
			lastIndex = fileContent.lastIndexOf(tag);
			String fileHash = fileContent.substring(firstIndex + tagWithoutSlash.length(), lastIndex);
			
			//comparando os hashes para saber se temos um arquivo válido
			if(!ss.equals(fileHash))
				throw new ValidationException("O arquivo " + file.getName() + " está corrompido.");
		}catch (Throwable thrown){
			// Every failure, checked or not, leaves through sneakyThrow, so callers receive the
			// original exception although the method declares none.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Requires a prior readAndVerify. While fileContent is null, an Exception is thrown before the
	 * template is touched.
	 */
	public final void importData(GanhosDeCapital template){	  
		try{
			if (fileContent == null)
				throw new Exception("Para importar dados é necessário executar o método de leitura.");
			
			// novoObjeto returns the index of the new declarant entry. Both the duplicate check
			// and the rollback below use this index to find the entry again.
			int newDeclarationIndex = template.getDeclarantes().novoObjeto();
			IdentificacaoDeclaranteGCAP tempDeclaration;
			
			try{
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser saxParser;
				try {
					//desativando entidades externas no XML importado
					factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					// If either feature cannot be set, the import stops here instead of parsing
					// with the factory defaults.
					saxParser = factory.newSAXParser();
				} catch (Exception exc) {
					exc.printStackTrace();
					throw new Exception("Ocorreu um erro durante inicialização do SAXParser.", exc);
				}
		
				// XmlHandler receives the SAX events and forwards them to a CapitalImportListener
				// built on the template.
				CapitalImportListener listener = new CapitalImportListener(template);
				XmlHandler xmlHandler = new XmlHandler();
				xmlHandler.setListener(listener);
				try {
					saxParser.parse(new InputSource(new StringReader(fileContent)), xmlHandler);
				} catch (SAXException exc) {
					exc.printStackTrace();
					throw new Exception("Não é possível importar dados. O arquivo está corrompido.", exc);
				} catch (IOException exc) {
					exc.printStackTrace();
					throw new Exception("Ocorreu um erro durante a leitura do arquivo de dados.", exc);
				} finally {
					// Because the clearing sits in finally, a failed parse also consumes the text,
					// so a retry needs a new readAndVerify call.
					fileContent = null;
				}
		
				//verificando se já existe importado um demonstrativo com mesmo CPF e com período de permanência
				//semelhante.
				tempDeclaration = (IdentificacaoDeclaranteGCAP) template.getDeclarantes().recuperarLista().get(newDeclarationIndex);
				// The declaration filled by the parse is checked by CPF and permanence period
				// against the template. A match rejects the import and reports the formatted CPF.
				if(template.existeItemPorCPFPeriodo(tempDeclaration.getCpf(), tempDeclaration.getDataInicioPermanencia(), tempDeclaration.getDataFimPermanencia()))
					throw new ValidationException("Já existe demonstrativo para o CPF " + tempDeclaration.getCpf().getConteudoFormatado());
			}catch(Exception exc){
				//removendo a declaração que foi criada para esse arquivo
				template.excluirItemPorCPF("");
				// The rollback removes the declarant at the index novoObjeto returned. It then
				// rethrows the same exception, whether it came from the parser setup, the parse or
				// the duplicate check.
				template.getDeclarantes().recuperarLista().remove(newDeclarationIndex);
				throw exc;
			}
			  		
			//fixando a declaração importada nos bens imóveis, bens móveis e participações societárias.
			IdentificacaoDeclaranteGCAP declaracaoImportada = tempDeclaration;
			ItemDadosBemImovel bemImovelTemp;
			List <ItemDadosBemImovel> bensImoveis = template.getBensImoveis().recuperarLista();	  
			// Only items whose CPF is still empty are linked to the imported declaration. Items
			// that already carry a CPF keep their data and add nothing to this declaration's
			// totals.
			for(int i = 0; i< bensImoveis.size();i++){
				bemImovelTemp = bensImoveis.get(i);
				// Each linked item's exempt total goes to exactly one bucket. It is ValorPequeno
				// when IndConjuntoBensSuperiorAoLimiteIsencao is "N"; otherwise ValorUnicoImovel
				// when IndPropriedadeOutroImov and IndOutraAlienacao are both "N"; otherwise
				// ValorReducao. For example, flags S, N, N choose ValorUnicoImovel.
				if(bemImovelTemp.getCpf().isVazio()){
					bemImovelTemp.getCpf().setConteudo(declaracaoImportada.getCpf()); 
					bemImovelTemp.getDataInicioPermanencia().setConteudo(declaracaoImportada.getDataInicioPermanencia());
					bemImovelTemp.getDataFimPermanencia().setConteudo(declaracaoImportada.getDataFimPermanencia());  
					bemImovelTemp.getPaisDeclarante().setConteudo(declaracaoImportada.getPaisDeclarante());
					
					// Controle isenção e tributa
					if(bemImovelTemp.getIndConjuntoBensSuperiorAoLimiteIsencao().asString().equals("N"))
						declaracaoImportada.getValorPequeno().append('+', bemImovelTemp.getConsolidacao().getRendIsentosTotal());
					else if(bemImovelTemp.getIndPropriedadeOutroImov().asString().equals("N") && bemImovelTemp.getIndOutraAlienacao().asString().equals("N"))
						declaracaoImportada.getValorUnicoImovel().append('+', bemImovelTemp.getConsolidacao().getRendIsentosTotal());
					else
					  declaracaoImportada.getValorReducao().append('+', bemImovelTemp.getConsolidacao().getRendIsentosTotal());
			        
					//Tributação exclusiva, imposto pago e devido
					declaracaoImportada.getValorExclusivo().append('+', bemImovelTemp.getConsolidacao().getRendTribExclusivaTotal());
					// Like the exclusive-taxation total above, tax paid and tax due are added for
					// every linked item, whichever exemption bucket was chosen.
					declaracaoImportada.getValorImpostoPago().append('+', bemImovelTemp.getConsolidacao().getImpPagoTotal());
					declaracaoImportada.getValorImpostoDevido().append('+', bemImovelTemp.getConsolidacao().getImpPagarDevidoRefExercicio());
					
					// Controle parcelas de tributação por alienação a prazo
					if(bemImovelTemp.getIndAlienacaoPrazo().asString().equals("S")){
						// Installment totals are rebuilt only when IndAlienacaoPrazo is "S".
						// Clearing them first stops an earlier total from being counted twice. For
						// example, installments received of 100,00 and 50,00 give
						// TotalValorRecebido 150,00 even if it already held a value.
						ColecaoCPGC colCPGC = bemImovelTemp.getColCPGC();
						
						//limpando totais antes de somar os itens.
						colCPGC.getTotalValorRecebido().clear();
						colCPGC.getTotalGanhoCapital().clear();
						colCPGC.getTotalImpostoPago().clear();
						colCPGC.getTotalImpostoRendaFonte().clear();
						colCPGC.getTotalImpostoAposComp().clear();
						colCPGC.getTotalImpostoDevido().clear();
						
						ItemDadosCPGC item;
						// Each installment adds to all six running totals that were just cleared.
						for(Iterator<ItemDadosCPGC>itCPGC = colCPGC.recuperarLista().iterator(); itCPGC.hasNext();){
							item = itCPGC.next();
							colCPGC.getTotalValorRecebido().append('+', item.getValorRecebido());
							colCPGC.getTotalGanhoCapital().append('+', item.getGanhoCapital());
							colCPGC.getTotalImpostoPago().append('+', item.getImpostoPago());
							colCPGC.getTotalImpostoRendaFonte().append('+', item.getImpostoRendaFonte());
							colCPGC.getTotalImpostoAposComp().append('+', item.getImpostoAposComp());
							colCPGC.getTotalImpostoDevido().append('+', item.getImpostoDevido());
						}
					}
					
					// Imposto a pagar diferido para anos posteriores
					declaracaoImportada.getValorImpostoDiferidoAnosPosteriores().append('+', bemImovelTemp.getConsolidacao().getImpPagarDifAnosPosteriores());
				}
			}
			
			ItemDadosBemMovel bemMovelTemp;
			List <ItemDadosBemMovel> bensMoveis = template.getBensMoveis().recuperarLista();
			// Movable goods follow the same linking and totals as immovable ones, except that
			// exempt income has only two buckets: ValorPequeno for "N" and ValorReducao otherwise.
			for(int i = 0; i< bensMoveis.size();i++){
				bemMovelTemp = bensMoveis.get(i);
				if(bemMovelTemp.getCpf().isVazio()){
					bemMovelTemp.getCpf().setConteudo(declaracaoImportada.getCpf()); 
					bemMovelTemp.getDataInicioPermanencia().setConteudo(declaracaoImportada.getDataInicioPermanencia());
					bemMovelTemp.getDataFimPermanencia().setConteudo(declaracaoImportada.getDataFimPermanencia());				
					bemMovelTemp.getPaisDeclarante().setConteudo(declaracaoImportada.getPaisDeclarante());				
					
					// Controle isenção e tributa
					if(bemMovelTemp.getIndConjuntoBensSuperiorAoLimiteIsencao().asString().equals("N"))
						declaracaoImportada.getValorPequeno().append('+', bemMovelTemp.getConsolidacao().getRendIsentosTotal());
					else
						declaracaoImportada.getValorReducao().append('+', bemMovelTemp.getConsolidacao().getRendIsentosTotal());
					
					//Tributação exclusiva, imposto pago e devido
					declaracaoImportada.getValorExclusivo().append('+', bemMovelTemp.getConsolidacao().getRendTribExclusivaTotal());
					declaracaoImportada.getValorImpostoPago().append('+', bemMovelTemp.getConsolidacao().getImpPagoTotal());
					declaracaoImportada.getValorImpostoDevido().append('+', bemMovelTemp.getConsolidacao().getImpPagarDevidoRefExercicio());
					
					// Controle parcelas de tributação por alienação a prazo
					if(bemMovelTemp.getIndAlienacaoPrazo().asString().equals("S")){
						// Uses the same clear-then-sum rebuild of the installment totals as for
						// immovable goods.
						ColecaoCPGC colCPGC = bemMovelTemp.getColCPGC();				
						ItemDadosCPGC item;
						
						//limpando totais antes de somar os itens.
						colCPGC.getTotalValorRecebido().clear();
						colCPGC.getTotalGanhoCapital().clear();
						colCPGC.getTotalImpostoPago().clear();
						colCPGC.getTotalImpostoRendaFonte().clear();
						colCPGC.getTotalImpostoAposComp().clear();
						colCPGC.getTotalImpostoDevido().clear();
						
						for(Iterator<ItemDadosCPGC>itCPGC = colCPGC.recuperarLista().iterator(); itCPGC.hasNext();){
							item = itCPGC.next();
							colCPGC.getTotalValorRecebido().append('+', item.getValorRecebido());
							colCPGC.getTotalGanhoCapital().append('+', item.getGanhoCapital());
							colCPGC.getTotalImpostoPago().append('+', item.getImpostoPago());
							colCPGC.getTotalImpostoRendaFonte().append('+', item.getImpostoRendaFonte());
							colCPGC.getTotalImpostoAposComp().append('+', item.getImpostoAposComp());
							colCPGC.getTotalImpostoDevido().append('+', item.getImpostoDevido());
						}
					}
					
					// Imposto a pagar diferido para anos posteriores
					declaracaoImportada.getValorImpostoDiferidoAnosPosteriores().append('+', bemMovelTemp.getConsolidacao().getImpPagarDifAnosPosteriores());
				}
				
			}
				
			ItemDadosPSocietarias psTemp;
			ItemDadosGCapQuota gCapQuotaTemp;
			List <ItemDadosPSocietarias> psocietarias = template.getParticipacoesSocietarias().recuperarLista();
			// Societary holdings use the same linking and two-bucket exemption rule, plus one
			// extra step: the acquisition cost is recomputed from the quotas.
			for(int i=0;i< psocietarias.size();i++){
				psTemp = psocietarias.get(i);
				if(psTemp.getCpf().isVazio()){
					psTemp.getCpf().setConteudo(declaracaoImportada.getCpf());
					psTemp.getDataInicioPermanencia().setConteudo(declaracaoImportada.getDataInicioPermanencia());
					psTemp.getDataFimPermanencia().setConteudo(declaracaoImportada.getDataFimPermanencia());
					psTemp.getPaisDeclarante().setConteudo(declaracaoImportada.getPaisDeclarante());	
					// Resetting to "0,00" before summing makes the cost equal to the quota costs
					// alone. Quotas of 1.000,00 and 500,00 give 1.500,00, and a holding with no
					// quotas stays at 0,00.
					psTemp.getCustoAquisicao().setConteudo("0,00");				
					List <ItemDadosGCapQuota> colGCapQuota = psTemp.getColGCapQuota().recuperarLista();
					for(int j = 0;j<colGCapQuota.size();j++){
						gCapQuotaTemp = colGCapQuota.get(j);	
						psTemp.getCustoAquisicao().append('+', gCapQuotaTemp.getValorCusto());				
					}
					
					// Controle isenção e tributa
					if(psTemp.getIndConjuntoBensSuperiorAoLimiteIsencao().asString().equals("N"))
						declaracaoImportada.getValorPequeno().append('+', psTemp.getConsolidacao().getRendIsentosTotal());
					else
						declaracaoImportada.getValorReducao().append('+', psTemp.getConsolidacao().getRendIsentosTotal());
					
					//Tributação exclusiva, imposto pago e devido
					declaracaoImportada.getValorExclusivo().append('+', psTemp.getConsolidacao().getRendTribExclusivaTotal());
					declaracaoImportada.getValorImpostoPago().append('+', psTemp.getConsolidacao().getImpPagoTotal());
					declaracaoImportada.getValorImpostoDevido().append('+', psTemp.getConsolidacao().getImpPagarDevidoRefExercicio());
					
					// Controle parcelas de tributação por alienação a prazo
					if(psTemp.getIndAlienacaoPrazo().asString().equals("S")){
						// Uses the same clear-then-sum rebuild of the installment totals as in the
						// two loops above.
						ColecaoCPGC colCPGC = psTemp.getColCPGC();
						
						//limpando totais antes de somar os itens.
						colCPGC.getTotalValorRecebido().clear();
						colCPGC.getTotalGanhoCapital().clear();
						colCPGC.getTotalImpostoPago().clear();
						colCPGC.getTotalImpostoRendaFonte().clear();
						colCPGC.getTotalImpostoAposComp().clear();
						colCPGC.getTotalImpostoDevido().clear();
						
						ItemDadosCPGC item;
						for(Iterator<ItemDadosCPGC>itCPGC = colCPGC.recuperarLista().iterator(); itCPGC.hasNext();){
							item = itCPGC.next();
							colCPGC.getTotalValorRecebido().append('+', item.getValorRecebido());
							colCPGC.getTotalGanhoCapital().append('+', item.getGanhoCapital());
							colCPGC.getTotalImpostoPago().append('+', item.getImpostoPago());
							colCPGC.getTotalImpostoRendaFonte().append('+', item.getImpostoRendaFonte());
							colCPGC.getTotalImpostoAposComp().append('+', item.getImpostoAposComp());
							colCPGC.getTotalImpostoDevido().append('+', item.getImpostoDevido());
						}
					}
					
					// Imposto a pagar diferido para anos posteriores
					declaracaoImportada.getValorImpostoDiferidoAnosPosteriores().append('+', psTemp.getConsolidacao().getImpPagarDifAnosPosteriores());
				}
				
			}
			
			// Atualização da numeração dos itens importados		
			template.atualizaNumeracaoItens();		  
		}catch (Throwable thrown){
			// Exceptions from validation, parsing or the item loops leave here unchanged through
			// sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	//relança exceções verificadas sem precisar declará-las
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At each call T is inferred as RuntimeException, which satisfies Java's checked-exception
		// rules, and the erased cast lets the original throwable leave as it is. The declared
		// return value is never produced; it exists only so callers can write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
}
