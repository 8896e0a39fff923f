package serpro.ppgd.irpf.gui.ganhosdecapital;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.CalculadoraHash;
import classes.EstadoChecksum;
import serpro.ppgd.app.acoes.ImportarGCAPAction;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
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

/**
 * The Ganhos de Capital fichas on a declaration with a GCAP demonstrative imported: each list
 * shows the imported item, and its detail shows the tabs its answers call for, with the totals.
 */
class GanhosDeCapitalFichasTest {

	private static final String CPF = "11144477735";

	private File pasta;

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
		pasta = Files.createTempDirectory("irpf-gcap").toFile();
		System.setProperty("ppgd.dados", pasta.getPath());
		ProcessoSwing.setWorkerHabilitado(false);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(CPF);
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		declaracao = IRPFFacade.getInstancia().getDeclaracao();

		String ano = ConstantesGlobais.ANO_BASE;
		String conteudo = "<declarante><cpf>" + CPF + "</cpf><nome>FULANO DE TAL</nome><paisDeclarante>105</paisDeclarante>"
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
		String carga = "01022013103000";
		CalculadoraHash hash = new CalculadoraHash();
		hash.atualizar(conteudo + carga, (conteudo + carga).length(), new EstadoChecksum());
		File arquivo = new File(pasta, "gcap.xml");
		Files.write(arquivo.toPath(), ("<gcap><demonstrativo>" + conteudo + "</demonstrativo><dataHoraCarga>" + carga
				+ "</dataHoraCarga><hashDemonstrativo><string>" + hash.getHash() + "</string></hashDemonstrativo></gcap>")
				.getBytes(StandardCharsets.ISO_8859_1));
		ImportarGCAPAction acao = new ImportarGCAPAction();
		acao.setExibirContabilizarSucessosErros(true);
		acao.setArquivosImportacao(new File[] { arquivo });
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

	private static <T> T achar(Component c, Class<T> tipo) {
		if (tipo.isInstance(c)) {
			return tipo.cast(c);
		}
		if (c instanceof Container) {
			for (Component filho : ((Container) c).getComponents()) {
				T achado = achar(filho, tipo);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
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
		JTable meses = achar((Container) abas.getComponentAt(3), JTable.class);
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
		JTable quotas = achar((Container) abas.getComponentAt(2), JTable.class);
		assertEquals(2, quotas.getRowCount());
		assertEquals("Quota", celula(quotas, 0, 0));
		assertEquals("7.500,00", participacao.getCustoAquisicao().formatado());
	}
}
