package serpro.ppgd.irpf.gui.atividaderural;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.digitar;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.atividaderural.AtividadeRural;
import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.atividaderural.exterior.ReceitaDespesa;
import serpro.ppgd.irpf.gui.DeclarationSaver;

/** The rural activity fichas built on an open declaration and edited through their components. */
class AtividadeRuralFichasTest {

	private IdentificadorDeclaracao id;

	private AtividadeRural ar;

	@BeforeEach
	void declaracaoAberta() {
		id = Testes.criar();
		IRPFFacade.abreDeclaracao(id);
		ar = IRPFFacade.getInstancia().getDeclaracao().getAtividadeRural();
	}

	@Test
	void imovelIncluidoNaListaEEditadoNoDetalhe() {
		PainelDadosImovel ficha = new PainelDadosImovel("Brasil");
		PainelAbaDadosImovelBrasilLista lista = (PainelAbaDadosImovelBrasilLista) ficha.getTabbedPane().getComponentAt(0);
		lista.incluir(null);
		assertEquals(1, ar.getBrasil().getIdentificacaoImovel().recuperarLista().size());
		ImovelARBrasil imovel = (ImovelARBrasil) ar.getBrasil().getIdentificacaoImovel().recuperarLista().get(0);
		PainelAbaDadosImovelBrasilDetalhe detalhe = (PainelAbaDadosImovelBrasilDetalhe) DeclarationSaver.getCurrentPanel();
		digitar(detalhe, imovel.getNome(), "FAZENDA BOA VISTA");
		assertEquals("FAZENDA BOA VISTA", imovel.getNome().naoFormatado());
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("FAZENDA BOA VISTA", lista.getOptions().getModel().getValueAt(0, 2).toString());
	}

	@Test
	void receitasMensaisTotalizamEExteriorSomaResultados() {
		PainelReceitasDespesas ficha = new PainelReceitasDespesas();
		TabelaReceitasDespesas tabela = ficha.getAbaBrasil().getOptions();
		tabela.setValueAt("1.000,00", 0, 1);
		tabela.setValueAt("250,50", 11, 1);
		tabela.setValueAt("300,00", 2, 2);
		assertEquals("1.250,50", tabela.getValueAt(12, 1).toString());
		assertEquals("300,00", ar.getBrasil().getReceitasDespesas().getTotalDespesas().formatado());
		assertTrue(!tabela.isCellEditable(12, 1));

		ficha.getAbaExterior().incluir(null);
		ReceitaDespesa rd = (ReceitaDespesa) ar.getExterior().getReceitasDespesas().recuperarLista().get(0);
		PainelAbaReceitasDespesasExteriorDetalhe detalhe = (PainelAbaReceitasDespesasExteriorDetalhe) DeclarationSaver.getCurrentPanel();
		digitar(detalhe, rd.getReceitaBruta(), "500,00");
		digitar(detalhe, rd.getDespesaCusteio(), "200,00");
		digitar(detalhe, rd.getResultadoI_EmDolar(), "300,00");
		assertEquals("300,00", rd.getResultadoIMoedaOriginal().formatado());
		assertEquals("300,00", ar.getExterior().getReceitasDespesas().getTotais().formatado());
	}

	@Test
	void apuracaoBrasilLigadaAoResultado() {
		PainelApuracaoResultado ficha = new PainelApuracaoResultado();
		PainelAbaApuracaoResultadoBrasil brasil = (PainelAbaApuracaoResultadoBrasil) ficha.getTabbedPane().getComponentAt(0);
		brasil.addNotify();
		digitar(brasil, ar.getBrasil().getApuracaoResultado().getPrejuizoExercicioAnterior(), "1.000,00");
		assertEquals("1.000,00", ar.getBrasil().getApuracaoResultado().getPrejuizoExercicioAnterior().formatado());
	}

	@Test
	void rebanhoCalculaEstoqueFinal() {
		PainelMovimentacaoRebanho ficha = new PainelMovimentacaoRebanho();
		PainelAbaMovimentacaoRebanhoBrasil aba = (PainelAbaMovimentacaoRebanhoBrasil) ficha.getTabbedPane().getComponentAt(0);
		TabelaMovimentacaoRebanho tabela = (TabelaMovimentacaoRebanho) ((javax.swing.JScrollPane) aba.getComponent(0)).getViewport().getView();
		tabela.setValueAt("100", 0, 2);
		tabela.setValueAt("20", 0, 4);
		tabela.setValueAt("30", 0, 6);
		assertEquals("90", tabela.getValueAt(0, 7).toString());
		assertEquals(90, ar.getBrasil().getMovimentacaoRebanho().getBovinos().getEstoqueFinal().asInteger());
	}

	@Test
	void bemIncluidoEEditado() {
		PainelBensARLista lista = new PainelBensARLista();
		lista.incluir(null);
		BemAR bem = (BemAR) ar.getBens().recuperarLista().get(0);
		PainelBensARDetalhe detalhe = (PainelBensARDetalhe) DeclarationSaver.getCurrentPanel();
		digitar(detalhe, bem.getValor(), "12.345,67");
		assertEquals("12.345,67", bem.getValor().formatado());
		assertEquals("12.345,67", lista.getOptions().getModel().getValueAt(0, 4).toString());
		detalhe.onPrimaryAction();
		assertTrue(DeclarationSaver.getCurrentPanel() instanceof PainelBensARLista);
	}

	@Test
	void dividaIncluidaEEditadaSobreviveAoFechamento() {
		PainelDividasAR ficha = new PainelDividasAR("Exterior");
		PainelAbaDividasExteriorLista lista = (PainelAbaDividasExteriorLista) ficha.getTabbedPane().getComponentAt(1);
		lista.incluir(null);
		DividaAR divida = (DividaAR) ar.getExterior().getDividas().recuperarLista().get(0);
		PainelAbaDividasExteriorDetalhe detalhe = (PainelAbaDividasExteriorDetalhe) DeclarationSaver.getCurrentPanel();
		digitar(detalhe, divida.getDiscriminacao(), "FINANCIAMENTO DE TRATOR");
		digitar(detalhe, divida.getContraidasAteExercicioAtual(), "8.000,00");

		IRPFFacade.salvaDeclaracaoAberta();
		IRPFFacade.fecharDeclaracao();
		IRPFFacade.limpaCacheDeclaracoes();
		IRPFFacade.abreDeclaracao(id);
		DividaAR lida = (DividaAR) IRPFFacade.getInstancia().getDeclaracao().getAtividadeRural().getExterior().getDividas()
				.recuperarLista().get(0);
		assertEquals("FINANCIAMENTO DE TRATOR", lida.getDiscriminacao().naoFormatado());
		assertEquals("8.000,00", lida.getContraidasAteExercicioAtual().formatado());
	}
}
