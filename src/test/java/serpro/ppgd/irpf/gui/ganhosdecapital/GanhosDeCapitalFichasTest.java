package serpro.ppgd.irpf.gui.ganhosdecapital;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static serpro.ppgd.Testes.achar;

import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.app.acoes.ImportarGCAPAction;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.PainelGCapBensImoveisDetalhes;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.PainelGCapBensImoveisLista;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis.PainelGCapBensMoveisDetalhes;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis.PainelGCapBensMoveisLista;
import serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias.PainelGCapPSocietariasDetalhes;
import serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias.PainelGCapPSocietariasLista;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * The Ganhos de Capital fichas on a declaration with a GCAP demonstrative imported: each list
 * shows the imported item, and its detail shows the tabs its answers call for, with the totals.
 */
class GanhosDeCapitalFichasTest {

	private DeclaracaoIRPF declaracao;

	private static String meses(String valor) {
		StringBuilder s = new StringBuilder("<colCPGC>");
		for (int mes = 1; mes <= 12; mes++) {
			s.append("<item><valorRecebido>").append(mes <= 2 ? valor : "0,00").append("</valorRecebido><impostoDevido>")
					.append(mes <= 2 ? "150,00" : "0,00").append("</impostoDevido></item>");
		}
		return s.append("</colCPGC>").toString();
	}

	@BeforeEach
	void demonstrativoImportado() throws Exception {
		ProcessoSwing.setWorkerHabilitado(false);
		declaracao = Testes.abrir();

		String ano = ConstantesGlobais.ANO_BASE;
		String conteudo = "<declarante><cpf>" + Testes.CPF + "</cpf><nome>FULANO DE TAL</nome><paisDeclarante>105</paisDeclarante>"
				+ "<dataInicioPermanencia>01/01/" + ano + "</dataInicioPermanencia><dataFimPermanencia>31/12/" + ano
				+ "</dataFimPermanencia></declarante>"
				+ "<bensImoveis><bemImovel><descricao>CASA NA PRAIA</descricao><indReforma>N</indReforma>"
				+ "<indAlienacaoPrazo>N</indAlienacaoPrazo><indPropriedadeOutroImov>N</indPropriedadeOutroImov>"
				+ "<dadosApuracao><dataAquisicao>10/05/2000</dataAquisicao><dataAlienacao>15/03/" + ano + "</dataAlienacao></dadosApuracao>"
				+ "<cGCCPFAdquirente>52998224725</cGCCPFAdquirente><nomeAdquirente>MARIA DE TAL</nomeAdquirente>"
				+ "<consolidacao><impPagarTotal>1.500,00</impPagarTotal><rendTribExclusivaTotal>10.000,00</rendTribExclusivaTotal></consolidacao>"
				+ "</bemImovel></bensImoveis>"
				+ "<bensMoveis><bemMovel><descricao>AUTOMOVEL</descricao><indAlienacaoPrazo>S</indAlienacaoPrazo>"
				+ "<indConjuntoBensSuperiorAoLimiteIsencao>S</indConjuntoBensSuperiorAoLimiteIsencao>" + meses("2.000,00")
				+ "</bemMovel></bensMoveis>"
				+ "<participacoesSocietarias><participacao><descricao>QUOTAS DA EMPRESA X</descricao>"
				+ "<indAlienacaoAnoAnterior>N</indAlienacaoAnoAnterior><indAlienacaoPrazo>N</indAlienacaoPrazo>"
				+ "<colGCapQuota><quota><codigoEspecie>3</codigoEspecie><quantidadeAlienada>100,00</quantidadeAlienada>"
				+ "<valorCusto>5.000,00</valorCusto></quota><quota><codigoEspecie>3</codigoEspecie>"
				+ "<quantidadeAlienada>50,00</quantidadeAlienada><valorCusto>2.500,00</valorCusto></quota></colGCapQuota>"
				+ "</participacao></participacoesSocietarias>";
		ImportarGCAPAction acao = new ImportarGCAPAction();
		acao.setExibirContabilizarSucessosErros(true);
		acao.setArquivosImportacao(new File[] { Testes.demonstrativoGcap(new File(UtilitariosArquivo.getPathDados(), "gcap.xml"), conteudo) });
		acao.executarAcao(null);
	}

	private static List<String> abas(Container painel) {
		JTabbedPane abas = achar(painel, JTabbedPane.class);
		List<String> titulos = new ArrayList<>();
		for (int i = 0; i < abas.getTabCount(); i++) {
			titulos.add(abas.getTitleAt(i));
		}
		return titulos;
	}

	private static String celula(JTable tabela, int linha, int coluna) {
		return String.valueOf(tabela.getModel().getValueAt(linha, coluna));
	}

	@Test
	void bensImoveisListaOImovelEODetalheMostraPerguntasAdquirenteEConsolidacao() {
		PainelGCapBensImoveisLista lista = new PainelGCapBensImoveisLista();
		lista.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("CASA NA PRAIA", celula(lista.getOptions(), 0, 1));
		assertEquals("111.444.777-35", celula(lista.getOptions(), 0, 2));

		ItemDadosBemImovel imovel = (ItemDadosBemImovel) declaracao.getGanhosDeCapital().getBensImoveis().recuperarLista().get(0);
		PainelGCapBensImoveisDetalhes detalhe = new PainelGCapBensImoveisDetalhes(imovel);
		assertEquals(List.of("Identificação", "Adquirentes", "Custo de Aquisição", "Perguntas", "Apuração do Ganho",
				"Cálculo do Imposto", "Consolidação"), abas(detalhe));
		PainelAdquirentes adquirentes = achar(detalhe, PainelAdquirentes.class);
		assertEquals("MARIA DE TAL", celula(achar(adquirentes, JTable.class), 0, 1));
	}

	@Test
	void bensMoveisVendidosAPrazoMostramAsParcelasDoAnoComOTotal() {
		PainelGCapBensMoveisLista lista = new PainelGCapBensMoveisLista();
		assertEquals("AUTOMOVEL", celula(lista.getOptions(), 0, 1));

		ItemDadosBemMovel movel = (ItemDadosBemMovel) declaracao.getGanhosDeCapital().getBensMoveis().recuperarLista().get(0);
		PainelGCapBensMoveisDetalhes detalhe = new PainelGCapBensMoveisDetalhes(movel);
		assertEquals(List.of("Identificação", "Adquirentes", "Custo Aquisição", "Cálculo do Imposto", "Consolidação"), abas(detalhe));
		JTabbedPane abas = achar(detalhe, JTabbedPane.class);
		JTable meses = achar(abas.getComponentAt(3), JTable.class);
		assertEquals(13, meses.getRowCount());
		assertEquals("Janeiro", celula(meses, 0, 0));
		assertEquals("Total", celula(meses, 12, 0));
		assertEquals("4.000,00", celula(meses, 12, 1));
		assertEquals("300,00", celula(meses, 12, 4));
	}

	@Test
	void participacoesSocietariasMostramAsQuotasEOCustoTotal() {
		PainelGCapPSocietariasLista lista = new PainelGCapPSocietariasLista();
		assertEquals("QUOTAS DA EMPRESA X", celula(lista.getOptions(), 0, 1));

		ItemDadosPSocietarias participacao = (ItemDadosPSocietarias) declaracao.getGanhosDeCapital().getParticipacoesSocietarias()
				.recuperarLista().get(0);
		PainelGCapPSocietariasDetalhes detalhe = new PainelGCapPSocietariasDetalhes(participacao);
		assertEquals(List.of("Identificação", "Adquirentes", "Custo de Aquisição", "Apuração", "Cálculo do Imposto", "Consolidação"),
				abas(detalhe));
		JTabbedPane abas = achar(detalhe, JTabbedPane.class);
		JTable quotas = achar(abas.getComponentAt(2), JTable.class);
		assertEquals(2, quotas.getRowCount());
		assertEquals("Quota", celula(quotas, 0, 0));
		assertEquals("7.500,00", participacao.getCustoAquisicao().formatado());
	}
}
